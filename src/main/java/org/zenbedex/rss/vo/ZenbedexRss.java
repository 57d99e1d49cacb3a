/*
 * Gives access to the root's version, which starts as 2.0 and can be replaced, and its channel,
 * which has no setter.
 */
package org.zenbedex.rss.vo;

import blanco.fw.BlancoGeneratedBy;

/**
 * ルートオブジェクト
 */
@BlancoGeneratedBy(name="Blanco2g")
public class ZenbedexRss extends AbstractZenbedexRss {

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public ZenbedexRssChannel getChannel() {
		return channel;
	}
}
