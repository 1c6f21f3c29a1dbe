package org.belvafen.web.xml;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.PropertyResourceBundle;

/**
 * Configuration object that contains all properties configuration
 * for xml generation
 */
public class ServiceNameConfiguration {

    /**
     * Looked up by this name at the root of the resource path of this class's own class loader.
     */
    private String m_fileName = "common.properties";

    private PropertyResourceBundle m_properties;
    private static ServiceNameConfiguration m_instance;

    private ServiceNameConfiguration() {
        try (InputStream l_url = ServiceNameConfiguration.class.getClassLoader().getResourceAsStream(m_fileName)) {
            m_properties = new PropertyResourceBundle(l_url);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Created on the first call. Later calls return the same instance, and the file is never read
     * again.
     */
    public static synchronized ServiceNameConfiguration getInstance() {
        if (m_instance == null) {
            m_instance = new ServiceNameConfiguration();
        }
        return m_instance;
    }

    public String getGeneratedClassesPackage() {
        // PropertyResourceBundle.getString throws MissingResourceException when the key is absent
        // from the file.
        return m_properties.getString("jaxb.generatedPackage");
    }
}
