/*
 * Holds an item's source: the URL of the originating feed and the element's text, such as "Other
 * feed", both as strings.
 */
package org.zenbedex.rss.vo;

import blanco.fw.BlancoGeneratedBy;

/**
 * Itemにつけるソース情報
 */
@BlancoGeneratedBy(name="Blanco2g")
public class ZenbedexRssSource extends AbstractZenbedexRssSource {

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getCharacters() {
		return characters;
	}

	public void setCharacters(String characters) {
		this.characters = characters;
	}
}
