/*
 * Supplies the local testing configuration by reading local_testing_config.xml from a directory
 * given by another provider and parsing it with an XML pull parser. A null directory gives null, a
 * missing file gives TestingConfig.DEFAULT, and an I/O, XML or runtime failure is logged and also
 * gives DEFAULT. The second constructor wires a graph of providers around a raw-resource stream
 * factory, including one nested instance of this class, and keeps the last provider as its
 * delegate.
 */
package play.splitinstall;

import playcore.ConfigProvider;
import playcore.PrefixLogger;
import playcore.Providers;

import app.apk.TestingConfig;
import app.apk.XmlConfigParser;
import app.core2.SpeechCompletion;
import app.handlers.MultiplexHandler;
import app.handlers.StringHolder;
import app.ocr.dao.AppRegistry;
import app.ocr.dao.Session;
import composite.CompositeProvider;
import flow.FlowBuilder;
import flow.FlowRouter;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public final class LocalTestingConfigLoader implements ConfigProvider {

    public final ConfigProvider delegate;

    public LocalTestingConfigLoader(ConfigProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object getConfig() {
        // This cast sits outside the try, so a non-File result throws to the caller instead of
        // falling back to DEFAULT.
        File file = (File) this.delegate.getConfig();
        if (file == null) {
            return null;
        }
        PrefixLogger prefixLogger = XmlConfigParser.LOGGER;
        File file2 = new File(file, "local_testing_config.xml");
        if (!file2.exists()) {
            return TestingConfig.DEFAULT;
        }
        try {
            Reader fileReader = new FileReader(file2);
            try {
                XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
                parser.setInput(fileReader);
                XmlConfigParser configParser = new XmlConfigParser(parser);
                configParser.registerElement("local-testing-config", new SpeechCompletion(configParser, 7));
                TestingConfig config = configParser.builder.build();
                fileReader.close();
                return config;
            } catch (Throwable th) {
                try {
                    fileReader.close();
                } catch (Throwable th2) {
                    try {
                        Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(th, th2);
                    } catch (Exception e) {
                    }
                }
                // The outer catch turns IOException, XmlPullParserException and RuntimeException
                // into DEFAULT, while Errors reach the caller.
                throw th;
            }
        } catch (IOException | XmlPullParserException | RuntimeException e2) {
            PrefixLogger prefixLogger2 = XmlConfigParser.LOGGER;
            prefixLogger2.warn("%s can not be parsed, using default. Error: %s", "local_testing_config.xml", e2.getMessage());
            return TestingConfig.DEFAULT;
        }
    }

    /**
     * One SpeechCompletion built on the factory is shared by several providers, and provider 6
     * feeds both the nested loader and AppRegistry; this instance's getConfig later casts whatever
     * the final FlowRouter returns to File.
     */
    public LocalTestingConfigLoader(RawResourceStreamFactory rawResourceStreamFactory) {
        SpeechCompletion speechCompletion = new SpeechCompletion(rawResourceStreamFactory, 3);
        ConfigProvider configProviderCreate = Providers.create(new MultiplexHandler(speechCompletion, 3));
        ConfigProvider configProviderCreate2 = Providers.create(new FlowBuilder(rawResourceStreamFactory, 6));
        ConfigProvider configProviderCreate3 = Providers.create(new FlowRouter(speechCompletion, 7));
        ConfigProvider configProviderCreate4 = Providers.create(new SpeechCompletion(speechCompletion, 4));
        ConfigProvider configProviderCreate5 = Providers.create(new CompositeProvider(configProviderCreate, configProviderCreate2, configProviderCreate3, configProviderCreate4));
        ConfigProvider configProviderCreate6 = Providers.create(new StringHolder(speechCompletion, 5));
        LocalTestingConfigLoader localTestingConfigLoader = new LocalTestingConfigLoader(configProviderCreate6);
        ConfigProvider configProviderCreate7 = Providers.create(new AppRegistry(speechCompletion, configProviderCreate6, configProviderCreate3, localTestingConfigLoader));
        ConfigProvider configProviderCreate8 = Providers.create(new Session(configProviderCreate5, configProviderCreate7, configProviderCreate6, 5));
        this.delegate = Providers.create(new FlowRouter(configProviderCreate8, 6));
    }
}
