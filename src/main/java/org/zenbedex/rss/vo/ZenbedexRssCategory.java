/*
 * Holds one category: a domain, which the tests expect to be null when absent, and the category
 * text, in inherited fields.
 */
package org.zenbedex.rss.vo;

import blanco.fw.BlancoGeneratedBy;

/**
 * RssのCategoryごと
 */
@BlancoGeneratedBy(name="Blanco2g")
public class ZenbedexRssCategory extends AbstractZenbedexRssCategory {

	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	public String getCharacters() {
		return characters;
	}

	public void setCharacters(String characters) {
		this.characters = characters;
	}
}
