package app.apk;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Interface for objects that can read themselves from XML.
 */
public interface XmlReadable {

    /**
     * Read object state from XML.
     *
     * @throws IOException            If I/O error occurs
     * @throws XmlPullParserException If XML parsing error occurs
     */
    void readXml() throws IOException, XmlPullParserException;
}
