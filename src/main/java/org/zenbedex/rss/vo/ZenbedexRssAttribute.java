/*
 * Holds one XML attribute's namespace URI, local name, qualified name, type and value in fields
 * inherited from AbstractZenbedexRssAttribute, read and written through these accessors without
 * checks.
 */
package org.zenbedex.rss.vo;

import blanco.fw.BlancoGeneratedBy;

/**
 * Attributeに関する情報を入れる
 */
@BlancoGeneratedBy(name="Blanco2g")
public class ZenbedexRssAttribute extends AbstractZenbedexRssAttribute {

	public String getUri() {
		return uri;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}

	public String getLocalName() {
		return localName;
	}

	public void setLocalName(String localName) {
		this.localName = localName;
	}

	public String getQName() {
		return QName;
	}

	public void setQName(String QName) {
		this.QName = QName;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * A null value here makes AbstractZenbedexRssAttributes leave the attribute out of its
	 * indexes.
	 */
	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
