/*
 * Demonstrates both MailUtils send paths against a local GreenMail server. It reads host and port
 * from mail.properties and starts the server there, so sendMail's defaults and the explicit
 * settings reach the same place. Both sends finish before the received messages are printed. The
 * server is stopped even if a send throws.
 */
package com.galdatia.knife.example;

import javax.mail.internet.MimeMessage;

import com.galdatia.knife.config.IConfig;
import com.galdatia.knife.util.ConfigImpl;
import com.galdatia.knife.util.MailUtils;
import com.galdatia.knife.util.model.MailInfo;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

/**
 * Sends one mail with the defaults of mail.properties and one with the settings on the MailInfo,
 * to a GreenMail server that stands in for the mail server, and prints what it received.
 */
public class MailExample {

	public static void main(String[] args) throws Exception {
		IConfig config = new ConfigImpl("mail.properties");
		String host = config.getString("mail.smtp.host");
		// Falls back to 25 when the port is blank or missing.
		int port = config.get("mail.smtp.port", 25);
		System.out.println("mail.properties: host " + host + ", port " + port);

		GreenMail server = new GreenMail(new ServerSetup(port, host, ServerSetup.PROTOCOL_SMTP));
		// Must match the account and password set in mail(), or authentication fails.
		server.setUser("example@localhost", "example", "secret");
		// The server must run before any send, or neither send finds a listener.
		server.start();
		try {
			MailUtils.sendMail(mail("Sent with sendMail"));

			MailInfo cfg = mail("Sent with sendMailCfg");
			cfg.setHost(host);
			cfg.setPort(port);
			cfg.setStarttlsEnable("false");
			cfg.setSmtpAuth(true);
			MailUtils.sendMailCfg(cfg);

			// Both mails should arrive; index 0 works because mail() sets exactly one sender and
			// one recipient.
			for (MimeMessage m : server.getReceivedMessages()) {
				System.out.println("received: " + m.getSubject() + "\n  from: " + m.getFrom()[0]
						+ "\n  to: " + m.getAllRecipients()[0] + "\n  text: " + m.getContent());
			}
		} finally {
			// Runs even after a failed send, so the port is freed.
			server.stop();
		}
	}

	/**
	 * Builds the fields both sends share; only the subject differs.
	 */
	private static MailInfo mail(String subject) {
		MailInfo info = new MailInfo();
		info.setMailSubject(subject);
		info.setMailText("Hello from the knife example.");
		info.setMailFrom("example@localhost");
		info.setMailFromName("Knife Example");
		info.setMailTo("reader@localhost");
		info.setAccount("example");
		info.setPassword("secret");
		return info;
	}
}
