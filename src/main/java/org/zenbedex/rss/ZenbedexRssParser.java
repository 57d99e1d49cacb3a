/*
 * Parses an RSS stream with SAX and reports each channel and item to the subclass callbacks. parse
 * builds one ZenbedexRssParserHandler bound to this parser. The handler fills value objects from
 * SAX events and calls processChannel and processItem as elements close. A SAX XMLReader from
 * XMLReaderFactory is used first: external DTD loading and external entity expansion are switched
 * off where the parser supports it, and external entity references resolve to empty text. If no
 * reader can be created, an identity Transformer feeds the stream into the same handler through a
 * SAXResult instead. SAX and transform failures reach the caller as IOException with the cause
 * kept.
 */
package org.zenbedex.rss;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.logging.Logger;

import javax.xml.XMLConstants;
import javax.xml.transform.sax.SAXResult;

import org.zenbedex.rss.vo.ZenbedexRssChannel;
import org.zenbedex.rss.vo.ZenbedexRssItem;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

/**
 * 渡されたRSS文書（InputStream）を解析して、ロジックにセットします
 */
public abstract class ZenbedexRssParser {
    /**
     * Called at most once per channel element. An IOException thrown here aborts parsing and comes
     * back from parse as an IOException wrapping it.
     */
    protected abstract void processChannel(ZenbedexRssChannel channel)
            throws IOException;

    /**
     * Called once per closed item element, with the item already filled, in document order.
     */
    protected abstract void processItem(ZenbedexRssItem item) throws IOException;

    /**
     * RSSのInputStreamを解析して、主にチャネルとアイテム情報の出力を行います
     * 
     * @param inStream
     *            RSS文書データのInputStream
     */
    public void parse(InputStream inStream) throws java.io.IOException {
        // A fresh handler on each call means no open channel or item state carries over between
        // parse calls on the same parser.
        ZenbedexRssParserHandler handler = new ZenbedexRssParserHandler(this);
        try {
            XMLReader reader = null;
            try {
                // Uses the system default SAX driver. A SAXException here means no driver could be
                // loaded, and control switches to the Transformer route below.
                reader = XMLReaderFactory.createXMLReader();
            } catch (org.xml.sax.SAXException exCreateXMLReader) {
                Logger.getLogger("org.zenbedex.rss").fine(
                        "Fail to get XMLReader instance: "
                                + exCreateXMLReader.toString());
                // XMLReaderFactoryでXMLReaderを取得できない場合、とりあえずTransformerを使ってみる
                SAXResult result = new SAXResult(handler);
                result.setHandler(handler);
                javax.xml.transform.TransformerFactory tf = javax.xml.transform.TransformerFactory
                        .newInstance();
                // 外部のDTDおよびエンティティを読み込まないようにします
                try {
                    // Empty strings allow no protocol for external DTDs and stylesheets.
                    // Implementations that do not know these attributes throw
                    // IllegalArgumentException, which is only logged so the transform still runs.
                    tf.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
                    tf.setAttribute(XMLConstants.ACCESS_EXTERNAL_STYLESHEET, "");
                } catch (IllegalArgumentException exAvoidExternalAccess) {
                    Logger.getLogger("org.zenbedex.rss").finest(
                            "Fail to avoid reading external resources: "
                                    + exAvoidExternalAccess.toString());
                }
                try {
                    javax.xml.transform.Transformer transformer = tf
                            .newTransformer();
                    // The identity transform replays the input as SAX events into the handler, so
                    // the same callbacks run as on the reader route.
                    transformer.transform(
                            new javax.xml.transform.stream.StreamSource(
                                    inStream), result);
                } catch (javax.xml.transform.TransformerException exTransform) {
                    // The TransformerException is kept as the cause so the underlying message is
                    // not lost.
                    throw new IOException("Fail to parse XML: " + exTransform.toString(),
                            exTransform);
                }

                // Transformerでの動作が成功した場合、ここでmethodからreturn
                return;
            }
            // 読み込み時に外部のDTDを読み込まないようにします
            try {
                // A parser that does not know this feature throws SAXNotRecognizedException, and
                // the setting is skipped. A SAXNotSupportedException is not caught here; it
                // propagates to the outer catch and ends parse with an IOException.
                reader
                        .setFeature(
                                "http://apache.org/xml/features/nonvalidating/load-external-dtd",
                                false);
            } catch (org.xml.sax.SAXNotRecognizedException exAvoidExternalDtd) {
                // 対象のパーサでは対象外の機能なので、設定をスキップするのみで終わらせる
                Logger.getLogger("org.zenbedex.rss").finest(
                        "Fail to avoid reading external DTD defs: "
                                + exAvoidExternalDtd.toString());
            }
            // 外部エンティティを展開しないようにします
            try {
                // If the first feature is rejected the second is not attempted; either failure is
                // only logged, and the entity resolver below still applies.
                reader.setFeature(
                        "http://xml.org/sax/features/external-general-entities",
                        false);
                reader.setFeature(
                        "http://xml.org/sax/features/external-parameter-entities",
                        false);
            } catch (org.xml.sax.SAXException exAvoidExternalEntities) {
                Logger.getLogger("org.zenbedex.rss").finest(
                        "Fail to avoid reading external entities: "
                                + exAvoidExternalEntities.toString());
            }

            // 外部エンティティの参照は空の内容として扱います
            reader.setEntityResolver(new EntityResolver() {
                @Override
                public InputSource resolveEntity(String publicId,
                        String systemId) {
                    // Each external entity the reader still tries to load gets empty content in
                    // place of its system id, so the reference expands to nothing.
                    return new InputSource(new StringReader(""));
                }
            });

            // SAXを使用して解析
            reader.setContentHandler(handler);
            // Parses the whole stream, and the handler callbacks fire synchronously during this
            // call.
            reader.parse(new InputSource(inStream));
        } catch (org.xml.sax.SAXException ex) {
            // This also catches the SAXExceptions the handler raises around callback IOExceptions;
            // the original exception is kept as the cause.
            throw new IOException("Error occured processing XML parse: "
                    + ex.toString(), ex);
        }
    }

}
