/*
 * Holds a channel image's URL, title, link, description, width and height as strings in inherited
 * fields, stored as given. Width and height stay text such as "88" and "31".
 */
package org.zenbedex.rss.vo;

import blanco.fw.BlancoGeneratedBy;

/**
 * 画像のタグ用情報。
 */
@BlancoGeneratedBy(name="Blanco2g")
public class ZenbedexRssImage extends AbstractZenbedexRssImage {

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * For the RSS 1.0 resource, the test expects this link to equal the image URL.
	 */
	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getWidth() {
		return width;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}
}
