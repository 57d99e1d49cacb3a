/*
 * Holds an item's enclosure URL, length and MIME type as text; a length such as "12345" is not
 * parsed to a number.
 */
package org.zenbedex.rss.vo;

import blanco.fw.BlancoGeneratedBy;

/**
 * RSS上に出力するエンクロージャー
 */
@BlancoGeneratedBy(name="Blanco2g")
public class ZenbedexRssEnclosure extends AbstractZenbedexRssEnclosure {

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getLength() {
		return length;
	}

	public void setLength(String length) {
		this.length = length;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
