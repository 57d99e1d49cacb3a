/*
 * Presents a list of ZenbedexRssAttribute as SAX Attributes. Every index-based getter refilters
 * attrList through present(), so indexes count only attributes whose value is non-null. Lookups by
 * name scan those indexes and then reuse the index getters, and missing entries come back as -1 or
 * null rather than exceptions.
 */
package org.zenbedex.rss.vo;

import blanco.gettersetter.BlancoGetterSetter;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

/**
 * AttributeListを保持し、SAXのAttributesとして見せる。
 * 値がnullの属性は出力しないので含めない。QNameがnullならlocalName、typeがnullなら"CDATA"を返す。
 */
public abstract class AbstractZenbedexRssAttributes implements Attributes {
	/**
	 * Attributeのリスト
	 */
	@BlancoGetterSetter(setter = false)
	protected List<ZenbedexRssAttribute> attrList = new ArrayList<ZenbedexRssAttribute>();

	/**
	 * 値がnullでない属性だけのリストを返す。
	 */
	private List<ZenbedexRssAttribute> present() {
		// A fresh list is built on each call, so indexes reflect attrList as it is at that moment.
		// For example, with attributes a=null and b="x", getLength is 1 and index 0 is b.
		List<ZenbedexRssAttribute> result = new ArrayList<ZenbedexRssAttribute>();
		for (ZenbedexRssAttribute attr : attrList) {
			if (attr.getValue() != null) {
				result.add(attr);
			}
		}
		return result;
	}

	/**
	 * index番目の属性。範囲外ならnull。
	 */
	private ZenbedexRssAttribute attr(int index) {
		List<ZenbedexRssAttribute> list = present();
		// A negative or too-large index gives null instead of throwing, and each index getter
		// passes that null on.
		return (index >= 0 && index < list.size()) ? list.get(index) : null;
	}

	public int getLength() {
		return present().size();
	}

	public String getURI(int index) {
		ZenbedexRssAttribute attr = attr(index);
		if (attr == null) {
			return null;
		}
		// A null URI is reported as the empty string, which SAX uses for an attribute in no
		// namespace.
		return attr.getUri() == null ? "" : attr.getUri();
	}

	public String getLocalName(int index) {
		ZenbedexRssAttribute attr = attr(index);
		return attr == null ? null : attr.getLocalName();
	}

	public String getQName(int index) {
		ZenbedexRssAttribute attr = attr(index);
		if (attr == null) {
			return null;
		}
		// Falls back to the local name when no qualified name was set, so an attribute with only a
		// local name still has a QName.
		return attr.getQName() == null ? attr.getLocalName() : attr.getQName();
	}

	public String getType(int index) {
		ZenbedexRssAttribute attr = attr(index);
		if (attr == null) {
			return null;
		}
		return attr.getType() == null ? "CDATA" : attr.getType();
	}

	public String getValue(int index) {
		ZenbedexRssAttribute attr = attr(index);
		return attr == null ? null : attr.getValue();
	}

	public int getIndex(String uri, String localName) {
		for (int index = 0; index < getLength(); index++) {
			// Calls equals on uri and localName, so both must be non-null. Each pass rebuilds the
			// filtered list through getLength and the getters.
			if (uri.equals(getURI(index)) && localName.equals(getLocalName(index))) {
				return index;
			}
		}
		// A -1 result flows into the getType and getValue overloads below, where attr(-1) gives
		// null.
		return -1;
	}

	public int getIndex(String qName) {
		for (int index = 0; index < getLength(); index++) {
			if (qName.equals(getQName(index))) {
				return index;
			}
		}
		return -1;
	}

	public String getType(String uri, String localName) {
		return getType(getIndex(uri, localName));
	}

	public String getType(String qName) {
		return getType(getIndex(qName));
	}

	public String getValue(String uri, String localName) {
		return getValue(getIndex(uri, localName));
	}

	public String getValue(String qName) {
		return getValue(getIndex(qName));
	}
}
