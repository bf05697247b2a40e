/*
 * Sends plain-text mail through JavaMail. A static initializer builds one shared SMTP property set
 * from mail.properties, or from fixed fallback values if any lookup or parse fails. sendMail uses
 * that shared set, while sendMailCfg builds a fresh set from the MailInfo. Both call send, which
 * builds a one-recipient message, connects with the MailInfo host and credentials, and closes the
 * transport after sending.
 */
package com.galdatia.knife.util;

import com.galdatia.knife.util.model.MailInfo;

import java.util.Date;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class MailUtils {
	private static final Logger log = LoggerFactory.getLogger(MailUtils.class);

	private static final String NAME_SMTP_HOST = "mail.smtp.host";

	private static final String NAME_SMTP_STARTTLS_ENABLE = "mail.smtp.starttls.enable";

	private static final String NAME_SMTP_SOCKET_PORT = "mail.smtp.socketFactory.port";

	private static final String NAME_SMTP_AUTH = "mail.smtp.auth";

	private static final String NAME_SMTP_PORT = "mail.smtp.port";

	/**
	 * Filled once when the class loads. getMailprops returns this same instance, so a caller's
	 * edits change what later sendMail calls use.
	 */
	private static final Properties defaultMailProps = new Properties();

	static {
		try {
			ConfigImpl mailProps = new ConfigImpl("mail.properties");

			String host = mailProps.getString(NAME_SMTP_HOST);
			String starttlsEnable = mailProps.getString(NAME_SMTP_STARTTLS_ENABLE);
			// ConfigImpl does not throw on a missing file, so an absent mail.properties appears
			// here as parseInt on null. That throws NumberFormatException and sends control to the
			// fallback block. All parsing happens before any put, so no partly filled set is kept.
			int socketPort = Integer.parseInt(mailProps.getString(NAME_SMTP_SOCKET_PORT));
			boolean auth = Boolean.parseBoolean(mailProps
					.getString(NAME_SMTP_AUTH));
			int port = Integer.parseInt(mailProps.getString(NAME_SMTP_PORT));

			defaultMailProps.put(NAME_SMTP_HOST, host);
			defaultMailProps.put(NAME_SMTP_STARTTLS_ENABLE, starttlsEnable);
			// The ports and the auth flag are stored as boxed Integer and Boolean values, while
			// the host and starttls entries stay strings.
			defaultMailProps.put(NAME_SMTP_SOCKET_PORT, socketPort);
			defaultMailProps.put(NAME_SMTP_AUTH, auth);
			defaultMailProps.put(NAME_SMTP_PORT, port);
		} catch (Exception e) {
			defaultMailProps.put(NAME_SMTP_HOST, "smtp.gmail.com");
			defaultMailProps.put(NAME_SMTP_STARTTLS_ENABLE, "true");
			// In the fallback, the socket factory port and the SMTP port are both 465, and auth is
			// off.
			defaultMailProps.put(NAME_SMTP_SOCKET_PORT, 465);
			defaultMailProps.put(NAME_SMTP_AUTH, false);
			defaultMailProps.put(NAME_SMTP_PORT, 465);
			log.warn("Get props from mail.properties error!", e);
		}
	}

	public static final void sendMail(MailInfo mailInfo) throws Exception {
		send(mailInfo, defaultMailProps);
	}

	public static final void sendMailCfg(MailInfo mailInfo) throws Exception {
		Properties props = new Properties();
		props.put(NAME_SMTP_HOST, mailInfo.getHost());
		props.put(NAME_SMTP_STARTTLS_ENABLE, mailInfo.getStarttlsEnable());
		// One value, mailInfo.getPort(), fills both the socket factory port and the SMTP port.
		props.put(NAME_SMTP_SOCKET_PORT, mailInfo.getPort());
		props.put(NAME_SMTP_AUTH, mailInfo.getSmtpAuth());
		props.put(NAME_SMTP_PORT, mailInfo.getPort());

		send(mailInfo, props);
	}

	static void send(MailInfo mailInfo, Properties props) throws Exception {

		// getInstance creates a new session on each call rather than sharing a default session.
		Session mailSession = Session.getInstance(props);
		mailSession.setDebug(mailInfo.getSessionDebug());
		MimeMessage message = new MimeMessage(mailSession);
		message.setSubject(mailInfo.getMailSubject());
		message.setText(mailInfo.getMailText());
		message.setSentDate(new Date());

		// 发件人
		InternetAddress address = new InternetAddress(mailInfo.getMailFrom(),
				mailInfo.getMailFromName());
		message.setFrom(address);

		// 收件人
		InternetAddress toAddress = new InternetAddress(mailInfo.getMailTo());
		message.addRecipient(Message.RecipientType.TO, toAddress);

		Transport transport = mailSession.getTransport(mailInfo.getTransportName());
		// saveChanges updates the message headers before the message is handed to the transport.
		message.saveChanges();

		// The host and credentials come from mailInfo even on the sendMail path, and they are
		// passed whatever the auth property says.
		transport.connect(mailInfo.getHost(), mailInfo.getAccount(),
				mailInfo.getPassword());
		// Once connected, the transport is closed whether sendMessage succeeds or throws.
		try {
			transport.sendMessage(message, message.getAllRecipients());
		} finally {
			transport.close();
		}
		log.info("send mail success!");
	}

	/**
	 * Returns the live shared table, not a copy.
	 */
	public static Properties getMailprops() {
		return defaultMailProps;
	}
}
