/*
 * Tests ZenbedexRssParser through CollectingParser. It checks that the RSS 2.0 and RSS 1.0
 * resources turn into one channel callback followed by item callbacks with the expected field
 * values. It checks that parsing still works when the SAX driver property names a class that does
 * not exist. It also checks that malformed XML, bad dates and exceptions thrown from either hook
 * reach the caller as IOException. Dates are compared as instants built from ISO text, so the
 * checks do not depend on the JVM's zone.
 */
package org.zenbedex.rss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Date;

import org.junit.Test;
import org.zenbedex.rss.vo.ZenbedexRssCategory;
import org.zenbedex.rss.vo.ZenbedexRssChannel;
import org.zenbedex.rss.vo.ZenbedexRssItem;

public class ZenbedexRssParserTest {

    /**
     * Instant.parse reads ISO-8601 UTC text such as "2002-09-07T00:00:01Z", and Date.from makes a
     * Date that equals() can compare with the parsed dates.
     */
    static Date at(String instant) {
        return Date.from(Instant.parse(instant));
    }

    /**
     * Passing null as the domain asserts that the category had no domain at all.
     */
    static void assertCategory(String domain, String text, ZenbedexRssCategory category) {
        assertEquals(domain, category.getDomain());
        assertEquals(text, category.getCharacters());
    }

    /** Checks what src/test/resources/rss2.xml holds, as handed to the parser's callbacks. */
    static void assertRss2(CollectingParser parser) {
        // One channel plus two items, channel first; the casts below rely on that order.
        assertEquals(3, parser.calls.size());
        ZenbedexRssChannel channel = (ZenbedexRssChannel) parser.calls.get(0);
        assertEquals("Sample Channel", channel.getTitle());
        assertEquals("http://example.com/", channel.getLink());
        // The expected text holds a plain ampersand, so the parser must hand over decoded
        // characters.
        assertEquals("A channel & its items", channel.getDescription());
        assertEquals("en-us", channel.getLanguage());
        assertEquals("Copyright 2002", channel.getCopyright());
        assertEquals("editor@example.com", channel.getManagingEditor());
        assertEquals("webmaster@example.com", channel.getWebMaster());
        // Equality on Date compares instants only, so whatever zone the feed text uses, just the
        // moment must match.
        assertEquals(at("2002-09-07T00:00:01Z"), channel.getPubDate());
        assertEquals(at("2002-09-07T00:42:31Z"), channel.getLastBuildDate());
        assertEquals(2, channel.getCategoryList().size());
        assertCategory(null, "News", channel.getCategoryList().get(0));
        // A category whose text contains a slash is expected whole, with its domain kept beside
        // it.
        assertCategory("http://example.com/cats", "Tech/Java", channel.getCategoryList().get(1));
        assertEquals("Hand", channel.getGenerator());
        assertEquals("http://example.com/docs", channel.getDocs());
        assertEquals("rpc.example.com", channel.getCloud().getDomain());
        assertEquals("80", channel.getCloud().getPort());
        assertEquals("/RPC2", channel.getCloud().getPath());
        assertEquals("pingMe", channel.getCloud().getRegisterProcedure());
        assertEquals("xml-rpc", channel.getCloud().getProtocol());
        assertEquals("60", channel.getTtl());
        assertEquals("http://example.com/logo.png", channel.getImage().getUrl());
        assertEquals("Sample Logo", channel.getImage().getTitle());
        assertEquals("http://example.com/about", channel.getImage().getLink());
        assertEquals("The logo", channel.getImage().getDescription());
        assertEquals("88", channel.getImage().getWidth());
        assertEquals("31", channel.getImage().getHeight());

        ZenbedexRssItem first = (ZenbedexRssItem) parser.calls.get(1);
        assertEquals("First item", first.getTitle());
        assertEquals("http://example.com/1", first.getLink());
        assertEquals("The first", first.getDescription());
        assertEquals("alice@example.com", first.getAuthor());
        assertEquals(1, first.getCategoryList().size());
        assertCategory("http://example.com/tags", "one", first.getCategoryList().get(0));
        assertEquals("http://example.com/1#comments", first.getComments());
        assertEquals("http://example.com/1.mp3", first.getEnclosure().getUrl());
        assertEquals("12345", first.getEnclosure().getLength());
        assertEquals("audio/mpeg", first.getEnclosure().getType());
        assertEquals("http://example.com/1", first.getGuid());
        assertEquals(at("2002-09-06T17:00:00Z"), first.getPubDate());
        assertEquals("http://example.org/feed.xml", first.getSource().getUrl());
        assertEquals("Other feed", first.getSource().getCharacters());

        ZenbedexRssItem second = (ZenbedexRssItem) parser.calls.get(2);
        assertEquals("Second item", second.getTitle());
        // The second item checks only a few fields; the first item covers the rest.
        assertCategory(null, "two", second.getCategoryList().get(0));
        assertEquals("http://example.com/2.ogg", second.getEnclosure().getUrl());
        assertEquals(at("2002-09-05T23:59:59Z"), second.getPubDate());
        assertEquals("Third feed", second.getSource().getCharacters());
    }

    @Test
    public void parsesRss2() throws IOException {
        assertRss2(CollectingParser.collect(CollectingParser.resource("rss2.xml")));
    }

    @Test
    public void parsesRss1WithDublinCore() throws IOException {
        CollectingParser parser = CollectingParser.collect(CollectingParser.resource("rss1.xml"));
        // RSS 1.0 places items beside the channel element rather than inside it, yet the expected
        // callbacks still put the channel first.
        assertEquals(2, parser.calls.size());
        ZenbedexRssChannel channel = (ZenbedexRssChannel) parser.calls.get(0);
        assertEquals("RDF Channel", channel.getTitle());
        assertEquals("http://example.com/", channel.getLink());
        assertEquals("An RSS 1.0 channel", channel.getDescription());
        // The RSS 1.0 core channel has no date, rights or publisher element, so these values must
        // come from module elements in the resource.
        assertEquals(at("2002-09-07T00:00:01Z"), channel.getPubDate());
        assertEquals("Copyright 2002", channel.getCopyright());
        assertEquals("Example Press", channel.getWebMaster());
        assertEquals(1, channel.getCategoryList().size());
        assertCategory(null, "News", channel.getCategoryList().get(0));
        assertEquals("http://example.com/logo.png", channel.getImage().getUrl());
        // Here the image link equals the image URL, unlike the RSS 2.0 case where the two differ.
        assertEquals("http://example.com/logo.png", channel.getImage().getLink());

        ZenbedexRssItem item = (ZenbedexRssItem) parser.calls.get(1);
        assertEquals("First item", item.getTitle());
        assertEquals("http://example.com/1", item.getLink());
        assertEquals("The first", item.getDescription());
        assertEquals("alice", item.getAuthor());
        // Midnight UTC matches what w3cdtfString2Date returns for a date-only value such as
        // 2002-09-06.
        assertEquals(at("2002-09-06T00:00:00Z"), item.getPubDate());
        assertCategory(null, "Java", item.getCategoryList().get(0));
    }

    @Test
    public void fallsBackToTransformerWithoutXmlReader() throws IOException {
        // The old value is saved so the finally block can restore this JVM-wide setting; any test
        // running at the same time would see the change.
        String saved = System.getProperty("org.xml.sax.driver");
        // Points the SAX driver property at a class name that does not exist, so obtaining an
        // XMLReader through it fails. The parser must still produce exactly the callbacks that
        // assertRss2 checks.
        System.setProperty("org.xml.sax.driver", "org.zenbedex.rss.NoSuchXmlReader");
        try {
            assertRss2(CollectingParser.collect(CollectingParser.resource("rss2.xml")));
        } finally {
            // clearProperty is used when no value was set before, because System.setProperty
            // throws NullPointerException on a null value.
            if (saved == null) {
                System.clearProperty("org.xml.sax.driver");
            } else {
                System.setProperty("org.xml.sax.driver", saved);
            }
        }
    }

    /**
     * Returns the IOException that parse throws. If nothing is thrown, fail ends the test with the
     * XML in its message, so the final return null is never reached.
     */
    private static IOException parseFailure(ZenbedexRssParser parser, String xml) {
        try {
            parser.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        } catch (IOException expected) {
            return expected;
        }
        fail("parse did not throw IOException on " + xml);
        return null;
    }

    /**
     * Walks the cause chain by identity, so a hook's own exception counts whether it arrives
     * directly or wrapped any number of levels deep.
     */
    private static boolean causedBy(Throwable thrown, Throwable cause) {
        for (Throwable t = thrown; t != null; t = t.getCause()) {
            if (t == cause) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void reportsErrorsAsIOException() {
        // An unclosed title element must come back as IOException with the underlying error
        // attached as its cause.
        assertTrue(parseFailure(new CollectingParser(), "<rss><channel><title>x</channel></rss>")
                .getCause() != null);
        // An unparseable pubDate must fail the whole parse, and the message must include the bad
        // text.
        assertTrue(parseFailure(new CollectingParser(),
                "<rss><channel><pubDate>next Tuesday</pubDate></channel></rss>").getMessage()
                .contains("next Tuesday"));

        // An exception thrown from processItem must reach the caller, either as is or wrapped.
        final IOException fromItem = new IOException("item refused");
        IOException thrown = parseFailure(new CollectingParser() {
            @Override
            protected void processItem(ZenbedexRssItem item) throws IOException {
                throw fromItem;
            }
        }, "<rss><channel><item><title>x</title></item></channel></rss>");
        assertTrue(causedBy(thrown, fromItem));

        // The same holds for processChannel, with a channel that has only a title.
        final IOException fromChannel = new IOException("channel refused");
        thrown = parseFailure(new CollectingParser() {
            @Override
            protected void processChannel(ZenbedexRssChannel channel) throws IOException {
                throw fromChannel;
            }
        }, "<rss><channel><title>x</title></channel></rss>");
        assertTrue(causedBy(thrown, fromChannel));
    }
}
