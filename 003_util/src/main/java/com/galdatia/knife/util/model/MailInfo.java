/*
 * Mutable holder for one mail's SMTP connection settings, login and message fields, with no
 * checks: each setter stores its argument as given, so an unset port reads 0, an unset smtpAuth
 * reads false and unset strings stay null. The shown tests fill the connection fields (host, port,
 * starttlsEnable, smtpAuth) only before sendMailCfg, while subject, text, sender, recipient and
 * login are filled for every send.
 */
package com.galdatia.knife.util.model;

/**
 * Settings and content of one mail for MailUtils. Unset, debug is off and the transport is "smtp".
 */
public class MailInfo {

	private String host;
	/**
	 * Kept as text, not a boolean; callers in this document pass "false".
	 */
	private String starttlsEnable;
	private int port;
	private boolean smtpAuth;
	private boolean sessionDebug;
	private String mailSubject;
	private String mailText;
	private String mailFrom;
	private String mailFromName;
	/**
	 * One address string; the tests read back exactly one TO recipient.
	 */
	private String mailTo;
	private String transportName = "smtp";
	/**
	 * Account and password are the login pair; the test server must know the same pair.
	 */
	private String account;
	private String password;

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public String getStarttlsEnable() {
		return starttlsEnable;
	}

	public void setStarttlsEnable(String starttlsEnable) {
		this.starttlsEnable = starttlsEnable;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public boolean getSmtpAuth() {
		return smtpAuth;
	}

	public void setSmtpAuth(boolean smtpAuth) {
		this.smtpAuth = smtpAuth;
	}

	public boolean getSessionDebug() {
		return sessionDebug;
	}

	public void setSessionDebug(boolean sessionDebug) {
		this.sessionDebug = sessionDebug;
	}

	public String getMailSubject() {
		return mailSubject;
	}

	public void setMailSubject(String mailSubject) {
		this.mailSubject = mailSubject;
	}

	public String getMailText() {
		return mailText;
	}

	public void setMailText(String mailText) {
		this.mailText = mailText;
	}

	public String getMailFrom() {
		return mailFrom;
	}

	public void setMailFrom(String mailFrom) {
		this.mailFrom = mailFrom;
	}

	public String getMailFromName() {
		return mailFromName;
	}

	public void setMailFromName(String mailFromName) {
		this.mailFromName = mailFromName;
	}

	public String getMailTo() {
		return mailTo;
	}

	public void setMailTo(String mailTo) {
		this.mailTo = mailTo;
	}

	public String getTransportName() {
		return transportName;
	}

	public void setTransportName(String transportName) {
		this.transportName = transportName;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
