package app.apk;

import app.xml.XmlNode;

/**
 * Interface for post-processing XML nodes.
 */
public interface NodeTransformer {

    /**
     * Process an XML node.
     *
     * @param node The node
     * @return The resulting node
     */
    XmlNode transform(XmlNode node);
}
