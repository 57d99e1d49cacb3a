/*
 * Turns SAX events for RSS 2.0 and for RSS 1.0 (RDF with Dublin Core tags) into channel, item,
 * category, image, cloud, enclosure and source value objects. Element text is gathered in one
 * buffer that is cleared at every start and end tag, so endElement sees only the text since the
 * most recent tag. endElement dispatches on the local name, and for Dublin Core tags also on the
 * namespace, then writes the text into whichever open objects apply. A channel is handed to the
 * parser at its first item or at its end tag, whichever comes first. Each item is handed over at
 * its end tag, and an IOException from those callbacks becomes a SAXException.
 */
package org.zenbedex.rss;

import java.util.logging.Logger;

import org.zenbedex.rss.util.ZenbedexRssDateUtil;
import org.zenbedex.rss.vo.ZenbedexRssCategory;
import org.zenbedex.rss.vo.ZenbedexRssChannel;
import org.zenbedex.rss.vo.ZenbedexRssCloud;
import org.zenbedex.rss.vo.ZenbedexRssEnclosure;
import org.zenbedex.rss.vo.ZenbedexRssImage;
import org.zenbedex.rss.vo.ZenbedexRssItem;
import org.zenbedex.rss.vo.ZenbedexRssSource;

/**
 * SAX handler that keeps one open channel, item, category and image at a time. It fills them from
 * element text and passes a completed channel or item to the parser. It assumes these elements are
 * not nested in each other, except an image in the channel, which takes the title, link and
 * description while it is open.
 */
class ZenbedexRssParserHandler implements org.xml.sax.ContentHandler {

    /** 親モジュール */
    protected ZenbedexRssParser parser;

    /**
     * Open channel, cleared once it is passed to the parser. Channel-level tags that arrive after
     * that find null and are dropped.
     */
    protected ZenbedexRssChannel channel = null;
    /**
     * Open item, from its start tag to its end tag. It is null outside items, so item-only tags
     * are ignored there.
     */
    protected ZenbedexRssItem item = null;
    /**
     * Created by a category tag or a Dublin Core subject tag, then added to the lists and cleared
     * at the matching end tag.
     */
    protected ZenbedexRssCategory category = null;
    /**
     * Attached to the channel at the image end tag. The url, width and height tags are only stored
     * while this is set.
     */
    protected ZenbedexRssImage image = null;

    /** 一時的な文字保存用ライタ */
    protected java.io.CharArrayWriter charactersWriter = new java.io.CharArrayWriter();

    /**
     * Holds the parser whose callbacks receive the completed channels and items.
     */
    ZenbedexRssParserHandler(ZenbedexRssParser targetParser) {
        parser = targetParser;
    }

    /**
     * Document and prefix-mapping events need no work, because namespaces arrive through the uri
     * argument of the element events.
     */
    @Override
    public void startDocument() throws org.xml.sax.SAXException {
    }

    @Override
    public void endDocument() throws org.xml.sax.SAXException {
    }

    @Override
    public void setDocumentLocator(org.xml.sax.Locator locator) {
    }

    @Override
    public void startPrefixMapping(String prefix, String uri)
            throws org.xml.sax.SAXException {
    }

    @Override
    public void endPrefixMapping(String prefix) throws org.xml.sax.SAXException {
    }

    @Override
    public void startElement(String uri, String localName, String qName,
            org.xml.sax.Attributes atts) throws org.xml.sax.SAXException {
        // Drops text gathered before this tag, such as whitespace between elements, so endElement
        // sees only this element's own text.
        charactersWriter.reset();

        if ("channel".equals(localName)) {
            channel = new ZenbedexRssChannel();
        } else if ("item".equals(localName)) {
            if (channel != null) {
                try {
                    // RSS 2.0 nests items inside the channel, so the channel is reported here,
                    // before any item. Clearing it stops a second report at the channel end tag
                    // and keeps item tags such as title off the channel.
                    parser.processChannel(channel);
                } catch (java.io.IOException ex) {
                    throw new org.xml.sax.SAXException(ex);
                }
                channel = null;
            }
            item = new ZenbedexRssItem();
        } else if ("category".equals(localName)) {
            category = new ZenbedexRssCategory();
            // getValue returns null when the attribute is absent, so the domain stays null.
            category.setDomain(atts.getValue("domain"));
        } else if ("subject".equals(localName)
                && "http://purl.org/dc/elements/1.1/".equals(uri)) {
            // An already open category is kept rather than replaced. Dublin Core subjects carry no
            // domain.
            if (category == null) {
                category = new ZenbedexRssCategory();
            }
        } else if ("cloud".equals(localName)) {
            // cloud is recorded only on an open channel, and each attribute is stored as a raw
            // string, or null if absent.
            if (channel != null) {
                ZenbedexRssCloud cloud = new ZenbedexRssCloud();
                channel.setCloud(cloud);
                cloud.setDomain(atts.getValue("domain"));
                cloud.setPort(atts.getValue("port"));
                cloud.setPath(atts.getValue("path"));
                cloud.setRegisterProcedure(atts.getValue("registerProcedure"));
                cloud.setProtocol(atts.getValue("protocol"));
            }
        } else if ("image".equals(localName)) {
            image = new ZenbedexRssImage();
            // RSS 1.0 images give their address in rdf:resource, which is used as both url and
            // link. A later url or link child tag overrides these values.
            if ("http://purl.org/rss/1.0/".equals(uri)) {
                // RSS 1.0に対応
                image.setUrl(atts.getValue(
                        "http://www.w3.org/1999/02/22-rdf-syntax-ns#",
                        "resource"));
                image.setLink(image.getUrl());
            }
        } else if ("enclosure".equals(localName)) {
            if (item != null) {
                // The enclosure is created on first use. A second enclosure in the same item
                // overwrites this object's fields instead of adding a new one.
                if (item.getEnclosure() == null) {
                    item.setEnclosure(new ZenbedexRssEnclosure());
                }
                item.getEnclosure().setUrl(atts.getValue("url"));
                item.getEnclosure().setLength(atts.getValue("length"));
                item.getEnclosure().setType(atts.getValue("type"));
            }
        } else if ("source".equals(localName)) {
            if (item != null) {
                // The url attribute is stored now, and the element text is stored on the same
                // object at the source end tag.
                if (item.getSource() == null) {
                    item.setSource(new ZenbedexRssSource());
                }
                item.getSource().setUrl(atts.getValue("url"));
            }
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName)
            throws org.xml.sax.SAXException {
        charactersWriter.flush();
        // Holds all text collected since the last reset, including whitespace, untrimmed.
        String characters = charactersWriter.toString();

        if ("channel".equals(localName)) {
            // This is null when the channel was already reported at its first item, so each
            // channel reaches processChannel once.
            if (channel != null) {
                try {
                    parser.processChannel(channel);
                } catch (java.io.IOException ex) {
                    throw new org.xml.sax.SAXException(ex);
                }
                channel = null;
            }
        } else if ("item".equals(localName)) {
            if (item != null) {
                try {
                    parser.processItem(item);
                } catch (java.io.IOException ex) {
                    throw new org.xml.sax.SAXException(ex);
                }
                item = null;
            }
        } else if ("title".equals(localName)) {
            // Inside an image the title goes to the image and not to the channel. An open item
            // also receives it.
            if ((channel != null) && (image == null)) {
                channel.setTitle(characters);
            }
            if (item != null) {
                item.setTitle(characters);
            }
            if (image != null) {
                image.setTitle(characters);
            }
        } else if ("link".equals(localName)) {
            // localName.equals(qName) limits the channel link to an unprefixed link tag. For
            // example, atom:link has localName "link" but qName "atom:link", so it cannot replace
            // the channel link. Items and images accept any prefix.
            if ((channel != null) && (image == null) && (localName.equals(qName))) {
                channel.setLink(characters);
            }
            if (item != null) {
                item.setLink(characters);
            }
            if (image != null) {
                image.setLink(characters);
            }
        } else if ("description".equals(localName)) {
            if ((channel != null) && (image == null)) {
                channel.setDescription(characters);
            }
            if (item != null) {
                item.setDescription(characters);
            }
            if (image != null) {
                image.setDescription(characters);
            }
        } else if ("language".equals(localName)) {
            if (channel != null) {
                channel.setLanguage(characters);
            }
        } else if ("copyright".equals(localName)) {
            if (channel != null) {
                channel.setCopyright(characters);
            }
        } else if ("managingEditor".equals(localName)) {
            if (channel != null) {
                channel.setManagingEditor(characters);
            }
        } else if ("webMaster".equals(localName)) {
            if (channel != null) {
                channel.setWebMaster(characters);
            }
        } else if ("pubDate".equals(localName)) {
            // An IOException from the date conversion aborts the whole parse as a SAXException
            // rather than leaving the field empty.
            try {
                java.util.Date date = ZenbedexRssDateUtil
                        .rfc822String2Date(characters);
                if (channel != null) {
                    channel.setPubDate(date);
                }
                if (item != null) {
                    item.setPubDate(date);
                }
            } catch (java.io.IOException e) {
                throw new org.xml.sax.SAXException(e);
            }

        } else if ("lastBuildDate".equals(localName)) {
            try {
                java.util.Date date = ZenbedexRssDateUtil
                        .rfc822String2Date(characters);
                if (channel != null) {
                    channel.setLastBuildDate(date);
                }
            } catch (java.io.IOException e) {
                throw new org.xml.sax.SAXException(e);
            }
        } else if ("category".equals(localName)) {
            // category is the object made at the matching start tag. If both a channel and an item
            // are open, the same object goes into both lists.
            category.setCharacters(characters);
            if (channel != null) {
                channel.getCategoryList().add(category);
            }
            if (item != null) {
                item.getCategoryList().add(category);
            }
            category = null;
        } else if ("subject".equals(localName)
                && "http://purl.org/dc/elements/1.1/".equals(uri)) {
            category.setCharacters(characters);
            if (channel != null) {
                channel.getCategoryList().add(category);
            }
            if (item != null) {
                item.getCategoryList().add(category);
            }
            category = null;
        } else if ("generator".equals(localName)) {
            if (channel != null) {
                channel.setGenerator(characters);
            }
        } else if ("docs".equals(localName)) {
            if (channel != null) {
                channel.setDocs(characters);
            }
        } else if ("ttl".equals(localName)) {
            if (channel != null) {
                channel.setTtl(characters);
            }
        } else if ("image".equals(localName)) {
            // The image is attached only if the channel is still open. In RSS 2.0 an image placed
            // after the first item is dropped because the channel was already reported.
            if (channel != null) {
                channel.setImage(image);
            }
            image = null;
        } else if ("rating".equals(localName)) {
            // 今回はサポートしない
        } else if ("textInput".equals(localName)) {
            // 今回はサポートしない
        } else if ("skipHours".equals(localName)) {
            // 今回はサポートしない
        } else if ("skipDays".equals(localName)) {
            // 今回はサポートしない
        } else if ("author".equals(localName)) {
            if (item != null) {
                item.setAuthor(characters);
            }
        } else if ("comments".equals(localName)) {
            if (item != null) {
                item.setComments(characters);
            }
        } else if ("guid".equals(localName)) {
            if (item != null) {
                item.setGuid(characters);
            }
        } else if ("source".equals(localName)) {
            if (item != null) {
                if (item.getSource() == null) {
                    item.setSource(new ZenbedexRssSource());
                }
                item.getSource().setCharacters(characters);
            }
        } else if ("url".equals(localName)) {
            if (image != null) {
                image.setUrl(characters);
            }
        } else if ("width".equals(localName)) {
            if (image != null) {
                image.setWidth(characters);
            }
        } else if ("height".equals(localName)) {
            if (image != null) {
                image.setHeight(characters);
            }
        } else if ("date".equals(localName)
                && "http://purl.org/dc/elements/1.1/".equals(uri)) {
            // Dublin Core dates use the W3C date-time conversion but fill the same pubDate fields
            // as pubDate does. Conversion errors abort parsing in the same way.
            try {
                java.util.Date date = ZenbedexRssDateUtil
                        .w3cdtfString2Date(characters);
                if (channel != null) {
                    channel.setPubDate(date);
                }
                if (item != null) {
                    item.setPubDate(date);
                }
            } catch (java.io.IOException e) {
                throw new org.xml.sax.SAXException(e);
            }
        } else if ("rights".equals(localName)
                && "http://purl.org/dc/elements/1.1/".equals(uri)) {
            if (channel != null) {
                channel.setCopyright(characters);
            }
        } else if ("publisher".equals(localName)
                && "http://purl.org/dc/elements/1.1/".equals(uri)) {
            if (channel != null) {
                channel.setWebMaster(characters);
            }
        } else if ("creator".equals(localName)
                && "http://purl.org/dc/elements/1.1/".equals(uri)) {
            if (item != null) {
                item.setAuthor(characters);
            }
            // RSS 1.0, 無視可能要素
        } else if ("li".equals(localName)) {
        } else if ("Seq".equals(localName)) {
        } else if ("items".equals(localName)) {
        } else if ("RDF".equals(localName)) {
        } else {
            // Unknown tags are only logged at FINE level with their text, and nothing is stored.
            Logger.getLogger("org.zenbedex.rss").fine(
                    "Skipped endElement tag: " + localName + " [" + uri
                            + "]: value=" + characters);
        }

        // 一時ストレージを解放
        charactersWriter.reset();
    }

    @Override
    public void characters(char[] ch, int start, int length)
            throws org.xml.sax.SAXException {
        // SAX may split one text node over several calls, so each chunk is appended rather than
        // replacing earlier text.
        charactersWriter.write(ch, start, length);
    }

    @Override
    public void ignorableWhitespace(char[] ch, int start, int length)
            throws org.xml.sax.SAXException {
        // Ignorable whitespace is kept as well, so stored element text is never trimmed.
        charactersWriter.write(ch, start, length);
    }

    /**
     * Processing instructions and skipped entities are ignored, so a skipped entity adds no text
     * to the buffer.
     */
    @Override
    public void processingInstruction(String target, String data)
            throws org.xml.sax.SAXException {
    }

    @Override
    public void skippedEntity(String name) throws org.xml.sax.SAXException {
    }

}
