/*
 * Sends mails through MailUtils to a local GreenMail SMTP server and checks what arrives. One test
 * uses the defaults from mail.properties; the other sets connection fields on MailInfo for
 * sendMailCfg. Both build the same MailInfo and check subject, text, sender, display name and
 * recipient.
 */
package com.galdatia.knife.util;

import static org.junit.Assert.assertEquals;

import javax.mail.Message;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.galdatia.knife.util.model.MailInfo;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

public class MailUtilsTest {

	private GreenMail server;

	@Before
	public void start() {
		server = new GreenMail(new ServerSetup(3025, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
		// This login matches the account and password that mail() sets, so SMTP authentication
		// succeeds.
		server.setUser("sender@localhost", "sender", "secret");
		server.start();
	}

	@After
	public void stop() {
		server.stop();
	}

	private MailInfo mail(String subject) {
		MailInfo info = new MailInfo();
		info.setMailSubject(subject);
		info.setMailText("Hello " + subject);
		info.setMailFrom("sender@localhost");
		info.setMailFromName("Sender Name");
		info.setMailTo("rcpt@localhost");
		info.setAccount("sender");
		info.setPassword("secret");
		return info;
	}

	private void assertReceived(String subject) throws Exception {
		MimeMessage[] got = server.getReceivedMessages();
		assertEquals(1, got.length);
		assertEquals(subject, got[0].getSubject());
		// The body is trimmed before the compare, so whitespace around the received text does not
		// fail the check.
		assertEquals("Hello " + subject, String.valueOf(got[0].getContent()).trim());
		InternetAddress from = (InternetAddress) got[0].getFrom()[0];
		assertEquals("sender@localhost", from.getAddress());
		assertEquals("Sender Name", from.getPersonal());
		assertEquals("rcpt@localhost", got[0].getRecipients(Message.RecipientType.TO)[0].toString());
	}

	@Test
	public void sendMailUsesMailProperties() throws Exception {
		// mail.properties is parsed into typed values, not left as strings
		assertEquals(3025, MailUtils.getMailprops().get("mail.smtp.port"));
		assertEquals(Boolean.TRUE, MailUtils.getMailprops().get("mail.smtp.auth"));

		MailUtils.sendMail(mail("defaults"));
		assertReceived("defaults");
	}

	@Test
	public void sendMailCfgUsesMailInfoSettings() throws Exception {
		MailInfo info = mail("cfg");
		// These settings point at the same local server as mail.properties, so only the route
		// through sendMailCfg differs.
		info.setHost("127.0.0.1");
		info.setPort(3025);
		info.setStarttlsEnable("false");
		info.setSmtpAuth(true);
		MailUtils.sendMailCfg(info);
		assertReceived("cfg");
	}
}
