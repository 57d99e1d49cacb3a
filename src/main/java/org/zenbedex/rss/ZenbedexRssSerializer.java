/*
 * Writes a ZenbedexRss object tree to an output stream as an XML rss document by pushing SAX
 * events into a JAXP identity TransformerHandler. serialize builds a fresh handler and stores it
 * in the shared saxHandler field. It then writes the rss root and calls serializeChannel, which
 * emits the channel's child elements in a fixed order, with helper methods for category, cloud and
 * image. Item output is left to the abstract processItems hook, which subclasses fill by calling
 * serializeItem, and which runs inside the open channel element. Every helper reads the same
 * saxHandler and indent fields, so they work only during a serialize call and after the handler
 * has been set.
 */
package org.zenbedex.rss;

import java.io.IOException;
import java.io.OutputStream;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;
import javax.xml.transform.stream.StreamResult;

import org.zenbedex.rss.util.ZenbedexRssDateUtil;
import org.zenbedex.rss.util.ZenbedexRssSerializerUtil;
import org.zenbedex.rss.vo.ZenbedexRss;
import org.zenbedex.rss.vo.ZenbedexRssAttribute;
import org.zenbedex.rss.vo.ZenbedexRssAttributes;
import org.zenbedex.rss.vo.ZenbedexRssCategory;
import org.zenbedex.rss.vo.ZenbedexRssChannel;
import org.zenbedex.rss.vo.ZenbedexRssCloud;
import org.zenbedex.rss.vo.ZenbedexRssEnclosure;
import org.zenbedex.rss.vo.ZenbedexRssImage;
import org.zenbedex.rss.vo.ZenbedexRssItem;
import org.zenbedex.rss.vo.ZenbedexRssSource;
import org.xml.sax.SAXException;

/**
 * Base class whose state (handler and depth) lives in instance fields, so two serialize calls must
 * not overlap on the same instance.
 */
public abstract class ZenbedexRssSerializer {
    
    /**
     * Set anew at the start of each serialize call; helpers called before the first serialize
     * would dereference null.
     */
    protected TransformerHandler saxHandler = null;
    /**
     * Current nesting depth handed to ZenbedexRssSerializerUtil.indent before each tag; every
     * increment in this class is paired with a decrement, so a run that completes normally leaves
     * it at its starting value.
     */
    protected int indent = 0;
    
    /**
     * Writes the whole document and flushes outStream but does not close it, so the caller keeps
     * ownership of the stream and must close it. TransformerConfigurationException surfaces as
     * IllegalArgumentException and SAXException as IOException.
     */
    public void serialize(ZenbedexRss rss, OutputStream outStream) throws IOException {
    	// prepare saxHandler
        // This cast throws ClassCastException if the configured factory cannot build SAX
        // transformer handlers.
        SAXTransformerFactory saxTf = (SAXTransformerFactory)TransformerFactory.newInstance();
        try {
            // The transformer behind newTransformerHandler() is an identity transform, so the SAX
            // events below are written to the result as XML without any stylesheet.
            saxHandler = saxTf.newTransformerHandler();
            // These output properties set the version and encoding the serializer writes; UTF-8 is
            // the encoding the stream's bytes will be in.
            saxHandler.getTransformer().setOutputProperty(OutputKeys.VERSION, "1.0");
            saxHandler.getTransformer().setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        } catch (TransformerConfigurationException e) {
        	throw new IllegalArgumentException("Fail to generate TransformerHandler: " + e.toString(), e);
        }
        // Binds the handler to the caller's stream; every event from here on ends up as bytes in
        // outStream.
        saxHandler.setResult(new StreamResult(outStream));
        try {
            // start document
            ZenbedexRssSerializerUtil.newLine(saxHandler);
            saxHandler.startDocument();
            // start rss
            {
            	// attributes            	
                ZenbedexRssAttributes attrs = new ZenbedexRssAttributes();
            	ZenbedexRssAttribute attr;
                // The version attribute is added unconditionally, unlike the null-checked
                // attributes of cloud and enclosure, so whatever rss.getVersion() returns is
                // passed through.
                attr = new ZenbedexRssAttribute();
                attrs.getAttrList().add(attr);
                attr.setLocalName("version");
                attr.setValue(rss.getVersion());
                // start element
                saxHandler.startElement(null, "rss", "rss", attrs);
                // With indent still 0, the rss start tag has no leading indentation;
                // serializeChannel raises the depth for everything nested inside it.
                ZenbedexRssSerializerUtil.newLine(saxHandler);
	            // serialize channel
	            serializeChannel(rss.getChannel());
                // end rss
	            saxHandler.endElement(null, "rss", "rss");
	            ZenbedexRssSerializerUtil.newLine(saxHandler);
            }
            // end document
            saxHandler.endDocument();
        }
        catch (SAXException ex) {
        	// The SAXException is kept as the cause so its stack trace survives the conversion to
        	// the method's declared IOException.
        	throw new IOException(ex.toString(), ex);
        }
        // Reached only when no exception was thrown; a failure midway leaves any buffered output
        // unflushed.
        outStream.flush();
    }
    
    /**
     * Hook called by serializeChannel after the image element and before the channel end tag, with
     * indent already at the channel's child depth; implementations emit items, typically through
     * serializeItem, and anything they write lands inside <channel>.
     */
    abstract protected void processItems() throws IOException; 
    
    /**
     * Writes the generator comment, the channel element, its optional children in a fixed order,
     * then the items. Depth trace from a top-level call: indent goes 0 to 1 for the comment and
     * the channel tags, 1 to 2 for children and items, and back to 0 on return.
     */
    void serializeChannel(ZenbedexRssChannel channel) throws SAXException, IOException {
        indent++;
        // start channel
        {
            ZenbedexRssSerializerUtil.indent(indent, saxHandler);
            // comment
            char[] commentChars = (" Generated by ZenbedexRss ("+ZenbedexRssConstants.getVersion()+") ").toCharArray();
            // TransformerHandler is also a SAX LexicalHandler, which is why it accepts comment();
            // the text is built from the library version with spaces padded at both ends.
            saxHandler.comment(commentChars, 0, commentChars.length);
            ZenbedexRssSerializerUtil.newLine(saxHandler);
            // start element
            ZenbedexRssSerializerUtil.indent(indent, saxHandler);
            saxHandler.startElement(null, "channel", "channel", null);
            ZenbedexRssSerializerUtil.newLine(saxHandler);

            indent++;
            // Each simple child is written only when its getter is non-null, so a null field
            // leaves no empty element behind; the same pattern repeats for every text child below.
            if (channel.getTitle() != null) {
                ZenbedexRssSerializerUtil.indent(indent, saxHandler);
                saxHandler.startElement(null, "title", "title", null);
                ZenbedexRssSerializerUtil.writeCharacters(channel.getTitle(), saxHandler);
                saxHandler.endElement(null, "title", "title");
                ZenbedexRssSerializerUtil.newLine(saxHandler);
            }
            if (channel.getLink() != null) {
                ZenbedexRssSerializerUtil.indent(indent, saxHandler);
                saxHandler.startElement(null, "link", "link", null);
                ZenbedexRssSerializerUtil.writeCharacters(channel.getLink(), saxHandler);
                saxHandler.endElement(null, "link", "link");
                ZenbedexRssSerializerUtil.newLine(saxHandler);
            }
            if (channel.getDescription() != null) {
                ZenbedexRssSerializerUtil.indent(indent, saxHandler);
                saxHandler.startElement(null, "description", "description", null);
                ZenbedexRssSerializerUtil.writeCharacters(channel.getDescription(), saxHandler);
                saxHandler.endElement(null, "description", "description");
                ZenbedexRssSerializerUtil.newLine(saxHandler);
            }
            if (channel.getLanguage() != null) {
                ZenbedexRssSerializerUtil.indent(indent, saxHandler);
                saxHandler.startElement(null, "language", "language", null);
                ZenbedexRssSerializerUtil.writeCharacters(channel.getLanguage(), saxHandler);
                saxHandler.endElement(null, "language", "language");
                ZenbedexRssSerializerUtil.newLine(saxHandler);
            }
            if (channel.getCopyright() != null) {
                ZenbedexRssSerializerUtil.indent(indent, saxHandler);
                saxHandler.startElement(null, "copyright", "copyright", null);
                ZenbedexRssSerializerUtil.writeCharacters(channel.getCopyright(), saxHandler);
                saxHandler.endElement(null, "copyright", "copyright");
                ZenbedexRssSerializerUtil.newLine(saxHandler);
            }
            if (channel.getManagingEditor() != null) {
                ZenbedexRssSerializerUtil.indent(indent, saxHandler);
                saxHandler.startElement(null, "managingEditor", "managingEditor", null);
                ZenbedexRssSerializerUtil.writeCharacters(channel.getManagingEditor(), saxHandler);
                saxHandler.endElement(null, "managingEditor", "managingEditor");
                ZenbedexRssSerializerUtil.newLine(saxHandler);
            }
            if (channel.getWebMaster() != null) {
                ZenbedexRssSerializerUtil.indent(indent, saxHandler);
                saxHandler.startElement(null, "webMaster", "webMaster", null);
                ZenbedexRssSerializerUtil.writeCharacters(channel.getWebMaster(), saxHandler);
                saxHandler.endElement(null, "webMaster", "webMaster");
                ZenbedexRssSerializerUtil.newLine(saxHandler);
            }
            // Dates are not written as-is but converted to text with
            // ZenbedexRssDateUtil.date2Rfc822String before being emitted as character data.
            if (channel.getPubDate() != null) {
                ZenbedexRssSerializerUtil.indent(indent, saxHandler);
                saxHandler.startElement(null, "pubDate", "pubDate", null);
                ZenbedexRssSerializerUtil.writeCharacters(ZenbedexRssDateUtil.date2Rfc822String(channel.getPubDate()), saxHandler);
                saxHandler.endElement(null, "pubDate", "pubDate");
                ZenbedexRssSerializerUtil.newLine(saxHandler);
            }
            if (channel.getLastBuildDate() != null) {
                ZenbedexRssSerializerUtil.indent(indent, saxHandler);
                saxHandler.startElement(null, "lastBuildDate", "lastBuildDate", null);
                ZenbedexRssSerializerUtil.writeCharacters(ZenbedexRssDateUtil.date2Rfc822String(channel.getLastBuildDate()), saxHandler);
                saxHandler.endElement(null, "lastBuildDate", "lastBuildDate");
                ZenbedexRssSerializerUtil.newLine(saxHandler);
            }
            // Categories appear after lastBuildDate and before generator; the loop assumes
            // getCategoryList() returns a list, and an empty list writes nothing.
            for (ZenbedexRssCategory category : channel.getCategoryList()) {
            	serializeCategory(category);
            }
            if (channel.getGenerator() != null) {
                ZenbedexRssSerializerUtil.indent(indent, saxHandler);
                saxHandler.startElement(null, "generator", "generator", null);
                ZenbedexRssSerializerUtil.writeCharacters(channel.getGenerator(), saxHandler);
                saxHandler.endElement(null, "generator", "generator");
                ZenbedexRssSerializerUtil.newLine(saxHandler);
            }
            if (channel.getDocs() != null) {
                ZenbedexRssSerializerUtil.indent(indent, saxHandler);
                saxHandler.startElement(null, "docs", "docs", null);
                ZenbedexRssSerializerUtil.writeCharacters(channel.getDocs(), saxHandler);
                saxHandler.endElement(null, "docs", "docs");
                ZenbedexRssSerializerUtil.newLine(saxHandler);
            }
            // Cloud and image are delegated to helpers that read the shared indent, so they are
            // written at the same depth as their sibling elements.
            if (channel.getCloud() != null) {
            	serializeCloud(channel.getCloud());
            }
            // getTtl() is passed straight to writeCharacters without any formatting step, unlike
            // the date fields.
            if (channel.getTtl() != null) {
                ZenbedexRssSerializerUtil.indent(indent, saxHandler);
                saxHandler.startElement(null, "ttl", "ttl", null);
                ZenbedexRssSerializerUtil.writeCharacters(channel.getTtl(), saxHandler);
                saxHandler.endElement(null, "ttl", "ttl");
                ZenbedexRssSerializerUtil.newLine(saxHandler);
            }
            if (channel.getImage() != null) {
            	serializeImage(channel.getImage());
            }
            // process items
            processItems();
            // Restores depth 1 so the channel end tag lines up with its start tag.
            indent--;
            
            // end channel
            ZenbedexRssSerializerUtil.indent(indent, saxHandler);
            saxHandler.endElement(null, "channel", "channel");
            ZenbedexRssSerializerUtil.newLine(saxHandler);
        }
        indent--;
    }
    
    /**
     * Writes one category element at the current depth with a domain attribute and the category
     * text; the attribute is added even when getDomain() returns null. It is shared by channel and
     * item output, so the depth comes from the caller's indent.
     */
    void serializeCategory(ZenbedexRssCategory category) throws SAXException {
    	// attributes           
        ZenbedexRssAttributes attrs = new ZenbedexRssAttributes();
        ZenbedexRssAttribute attr;
        attr = new ZenbedexRssAttribute();
        attrs.getAttrList().add(attr);
        attr.setLocalName("domain");
        attr.setValue(category.getDomain());
        // start element
        ZenbedexRssSerializerUtil.indent(indent, saxHandler);
        saxHandler.startElement(null, "category", "category", attrs);
        // The text goes between the start and end tags with no newline, so the element stays on
        // one line.
        ZenbedexRssSerializerUtil.writeCharacters(category.getCharacters(), saxHandler);
        saxHandler.endElement(null, "category", "category");
        ZenbedexRssSerializerUtil.newLine(saxHandler);    	
    }
    
    /**
     * Writes a nested image element whose children are one level deeper than the image tags; each
     * child appears only when its value is non-null, so an image with every field null produces an
     * empty <image> block.
     */
    void serializeImage(ZenbedexRssImage image) throws SAXException {
        // start element
        ZenbedexRssSerializerUtil.indent(indent, saxHandler);
        saxHandler.startElement(null, "image", "image", null);
        ZenbedexRssSerializerUtil.newLine(saxHandler);
        
        indent++;
        if (image.getUrl() != null) {
            ZenbedexRssSerializerUtil.indent(indent, saxHandler);
            saxHandler.startElement(null, "url", "url", null);
            ZenbedexRssSerializerUtil.writeCharacters(image.getUrl(), saxHandler);
            saxHandler.endElement(null, "url", "url");
            ZenbedexRssSerializerUtil.newLine(saxHandler);
        }
        if (image.getTitle() != null) {
            ZenbedexRssSerializerUtil.indent(indent, saxHandler);
            saxHandler.startElement(null, "title", "title", null);
            ZenbedexRssSerializerUtil.writeCharacters(image.getTitle(), saxHandler);
            saxHandler.endElement(null, "title", "title");
            ZenbedexRssSerializerUtil.newLine(saxHandler);
        }
        if (image.getLink() != null) {
            ZenbedexRssSerializerUtil.indent(indent, saxHandler);
            saxHandler.startElement(null, "link", "link", null);
            ZenbedexRssSerializerUtil.writeCharacters(image.getLink(), saxHandler);
            saxHandler.endElement(null, "link", "link");
            ZenbedexRssSerializerUtil.newLine(saxHandler);
        }
        if (image.getDescription() != null) {
            ZenbedexRssSerializerUtil.indent(indent, saxHandler);
            saxHandler.startElement(null, "description", "description", null);
            ZenbedexRssSerializerUtil.writeCharacters(image.getDescription(), saxHandler);
            saxHandler.endElement(null, "description", "description");
            ZenbedexRssSerializerUtil.newLine(saxHandler);
        }
        // Width and height go through writeCharacters unchanged, like the other image fields.
        if (image.getWidth() != null) {
            ZenbedexRssSerializerUtil.indent(indent, saxHandler);
            saxHandler.startElement(null, "width", "width", null);
            ZenbedexRssSerializerUtil.writeCharacters(image.getWidth(), saxHandler);
            saxHandler.endElement(null, "width", "width");
            ZenbedexRssSerializerUtil.newLine(saxHandler);
        }
        if (image.getHeight() != null) {
            ZenbedexRssSerializerUtil.indent(indent, saxHandler);
            saxHandler.startElement(null, "height", "height", null);
            ZenbedexRssSerializerUtil.writeCharacters(image.getHeight(), saxHandler);
            saxHandler.endElement(null, "height", "height");
            ZenbedexRssSerializerUtil.newLine(saxHandler);
        }
        indent--;
        
        // end element
        ZenbedexRssSerializerUtil.indent(indent, saxHandler);
        saxHandler.endElement(null, "image", "image");
        ZenbedexRssSerializerUtil.newLine(saxHandler);
    }
    
    /**
     * Builds an empty cloud element with each attribute included only when its getter is non-null.
     * For example, a cloud with only domain and port set yields a tag with exactly those two
     * attributes, in the order domain, port, path, registerProcedure, protocol.
     */
    void serializeCloud(ZenbedexRssCloud cloud) throws SAXException {
        // attributes
        ZenbedexRssAttributes attrs = new ZenbedexRssAttributes();
        ZenbedexRssAttribute attr;
        if (cloud.getDomain() != null) {
            attr = new ZenbedexRssAttribute();
            // The attribute is put in the list before its name and value are set; this works
            // because the same object is mutated afterwards, and all setters run before
            // startElement reads the list.
            attrs.getAttrList().add(attr);
            attr.setLocalName("domain");
            attr.setValue(cloud.getDomain());
        }
        if (cloud.getPort() != null) {
            attr = new ZenbedexRssAttribute();
            attrs.getAttrList().add(attr);
            attr.setLocalName("port");
            attr.setValue(cloud.getPort());
        }
        if (cloud.getPath() != null) {
            attr = new ZenbedexRssAttribute();
            attrs.getAttrList().add(attr);
            attr.setLocalName("path");
            attr.setValue(cloud.getPath());
        }
        if (cloud.getRegisterProcedure() != null) {
            attr = new ZenbedexRssAttribute();
            attrs.getAttrList().add(attr);
            attr.setLocalName("registerProcedure");
            attr.setValue(cloud.getRegisterProcedure());
        }
        if (cloud.getProtocol() != null) {
            attr = new ZenbedexRssAttribute();
            attrs.getAttrList().add(attr);
            attr.setLocalName("protocol");
            attr.setValue(cloud.getProtocol());
        }
        // start element
        ZenbedexRssSerializerUtil.indent(indent, saxHandler);
        // With no characters written between start and end, the handler can output this as an
        // element with no content.
        saxHandler.startElement(null, "cloud", "cloud", attrs);
        saxHandler.endElement(null, "cloud", "cloud");
        ZenbedexRssSerializerUtil.newLine(saxHandler);
    }
    
    /**
     * Same pattern as serializeCloud: url, length and type become attributes only when non-null,
     * and the element has no text content; an enclosure with all three null still writes a bare
     * enclosure tag.
     */
    void serializeEnclosure(ZenbedexRssEnclosure enclosure) throws SAXException {
        // attributes
        ZenbedexRssAttributes attrs = new ZenbedexRssAttributes();
        ZenbedexRssAttribute attr;
        if (enclosure.getUrl() != null) {
            attr = new ZenbedexRssAttribute();
            attrs.getAttrList().add(attr);
            attr.setLocalName("url");
            attr.setValue(enclosure.getUrl());
        }
        if (enclosure.getLength() != null) {
            attr = new ZenbedexRssAttribute();
            attrs.getAttrList().add(attr);
            attr.setLocalName("length");
            attr.setValue(enclosure.getLength());
        }
        if (enclosure.getType() != null) {
            attr = new ZenbedexRssAttribute();
            attrs.getAttrList().add(attr);
            attr.setLocalName("type");
            attr.setValue(enclosure.getType());
        }
        // start element
        ZenbedexRssSerializerUtil.indent(indent, saxHandler);
        saxHandler.startElement(null, "enclosure", "enclosure", attrs);
        saxHandler.endElement(null, "enclosure", "enclosure");
        ZenbedexRssSerializerUtil.newLine(saxHandler);
    }
    
    /**
     * Writes a source element whose url attribute is added unconditionally and whose text comes
     * from getCharacters(), on a single line at the current depth.
     */
    void serializeSource(ZenbedexRssSource source) throws SAXException {
        // attributes
        ZenbedexRssAttributes attrs = new ZenbedexRssAttributes();
        ZenbedexRssAttribute attr;
        attr = new ZenbedexRssAttribute();
        attrs.getAttrList().add(attr);
        attr.setLocalName("url");
        attr.setValue(source.getUrl());
        // start element
        ZenbedexRssSerializerUtil.indent(indent, saxHandler);
        saxHandler.startElement(null, "source", "source", attrs);
        ZenbedexRssSerializerUtil.writeCharacters(source.getCharacters(), saxHandler);
        saxHandler.endElement(null, "source", "source");
        ZenbedexRssSerializerUtil.newLine(saxHandler);
    }

    /**
     * Public building block for processItems implementations: writes one item element at the
     * current depth with its children one level deeper. Called from processItems at channel depth
     * 2, the item tags sit at 2 and the children at 3. SAXException is wrapped in IOException so
     * it fits the processItems signature.
     */
    protected void serializeItem(ZenbedexRssItem item) throws IOException {
        try {
            ZenbedexRssSerializerUtil.indent(indent, saxHandler);
            saxHandler.startElement(null, "item", "item", null);
            ZenbedexRssSerializerUtil.newLine(saxHandler);
            indent++;
            if (item.getTitle() != null) {
                ZenbedexRssSerializerUtil.indent(indent, saxHandler);
                saxHandler.startElement(null, "title", "title", null);
                ZenbedexRssSerializerUtil.writeCharacters(item.getTitle(), saxHandler);
                saxHandler.endElement(null, "title", "title");
                ZenbedexRssSerializerUtil.newLine(saxHandler);
            }
            if (item.getLink() != null) {
                ZenbedexRssSerializerUtil.indent(indent, saxHandler);
                saxHandler.startElement(null, "link", "link", null);
                ZenbedexRssSerializerUtil.writeCharacters(item.getLink(), saxHandler);
                saxHandler.endElement(null, "link", "link");
                ZenbedexRssSerializerUtil.newLine(saxHandler);
            }
            if (item.getDescription() != null) {
                ZenbedexRssSerializerUtil.indent(indent, saxHandler);
                saxHandler.startElement(null, "description", "description", null);
                ZenbedexRssSerializerUtil.writeCharacters(item.getDescription(), saxHandler);
                saxHandler.endElement(null, "description", "description");
                ZenbedexRssSerializerUtil.newLine(saxHandler);
            }
            if (item.getAuthor() != null) {
                ZenbedexRssSerializerUtil.indent(indent, saxHandler);
                saxHandler.startElement(null, "author", "author", null);
                ZenbedexRssSerializerUtil.writeCharacters(item.getAuthor(), saxHandler);
                saxHandler.endElement(null, "author", "author");
                ZenbedexRssSerializerUtil.newLine(saxHandler);
            }
            // Item categories reuse serializeCategory, which reads indent, so they appear at the
            // item's child depth between author and comments.
            for (ZenbedexRssCategory category : item.getCategoryList()) {
            	serializeCategory(category);
            }
            if (item.getComments() != null) {
                ZenbedexRssSerializerUtil.indent(indent, saxHandler);
                saxHandler.startElement(null, "comments", "comments", null);
                ZenbedexRssSerializerUtil.writeCharacters(item.getComments(), saxHandler);
                saxHandler.endElement(null, "comments", "comments");
                ZenbedexRssSerializerUtil.newLine(saxHandler);
            }
            // Enclosure and source are delegated to helpers that write them as elements with
            // attributes, at the same depth as the other item children.
            if (item.getEnclosure() != null) {
            	serializeEnclosure(item.getEnclosure());
            }
            if (item.getGuid() != null) {
                ZenbedexRssSerializerUtil.indent(indent, saxHandler);
                saxHandler.startElement(null, "guid", "guid", null);
                ZenbedexRssSerializerUtil.writeCharacters(item.getGuid(), saxHandler);
                saxHandler.endElement(null, "guid", "guid");
                ZenbedexRssSerializerUtil.newLine(saxHandler);
            }
            // Same RFC 822 conversion as the channel dates, applied to the item's own pubDate.
            if (item.getPubDate() != null) {
                ZenbedexRssSerializerUtil.indent(indent, saxHandler);
                saxHandler.startElement(null, "pubDate", "pubDate", null);
                ZenbedexRssSerializerUtil.writeCharacters(ZenbedexRssDateUtil.date2Rfc822String(item.getPubDate()), saxHandler);
                saxHandler.endElement(null, "pubDate", "pubDate");
                ZenbedexRssSerializerUtil.newLine(saxHandler);
            }
            if (item.getSource() != null) {
            	serializeSource(item.getSource());
            }
            indent--;
            ZenbedexRssSerializerUtil.indent(indent, saxHandler);
            saxHandler.endElement(null, "item", "item");
            ZenbedexRssSerializerUtil.newLine(saxHandler);
        } catch (SAXException ex) {
        	// Unlike serialize, this wraps the SAXException with only the cause, so the
        	// IOException's message is derived from that cause.
        	throw new IOException(ex);
        }
    }
}
