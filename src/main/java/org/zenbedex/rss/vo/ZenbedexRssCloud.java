/*
 * Holds the channel's cloud settings (domain, port, path, register procedure and protocol) as
 * strings in inherited fields. The test reads the port back as the text "80", so no number
 * conversion happens here.
 */
package org.zenbedex.rss.vo;

import blanco.fw.BlancoGeneratedBy;

/**
 * チャンネルにRssCloudを指定したとき用。
 */
@BlancoGeneratedBy(name="Blanco2g")
public class ZenbedexRssCloud extends AbstractZenbedexRssCloud {

	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getRegisterProcedure() {
		return registerProcedure;
	}

	public void setRegisterProcedure(String registerProcedure) {
		this.registerProcedure = registerProcedure;
	}

	public String getProtocol() {
		return protocol;
	}

	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}
}
