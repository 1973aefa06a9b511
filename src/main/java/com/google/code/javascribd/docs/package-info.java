/**
 * Registers JAXB adapters for the whole docs package, so every field of a listed type in these
 * response classes is converted through its paired adapter without an annotation on each field.
 * Because String is listed, all String fields, such as titles, descriptions, tags and access keys,
 * go through CDATAStringAdapter, and changing that adapter affects every response class here.
 */
@XmlJavaTypeAdapters({@XmlJavaTypeAdapter(type = SessionKey.class, value = SessionKeyAdapter.class),
        @XmlJavaTypeAdapter(type = ConversionStatus.class, value = ConversionStatusAdapter.class),
        @XmlJavaTypeAdapter(type = ShowAds.class, value = ShowAdsAdapter.class),
        @XmlJavaTypeAdapter(type = DocumentId.class, value = DocumentIdAdapter.class),
        @XmlJavaTypeAdapter(type = String.class, value = CDATAStringAdapter.class)})
package com.google.code.javascribd.docs;

import com.google.code.javascribd.connection.jaxbadapter.CDATAStringAdapter;
import com.google.code.javascribd.connection.jaxbadapter.ConversionStatusAdapter;
import com.google.code.javascribd.connection.jaxbadapter.DocumentIdAdapter;
import com.google.code.javascribd.connection.jaxbadapter.SessionKeyAdapter;
import com.google.code.javascribd.connection.jaxbadapter.ShowAdsAdapter;
import com.google.code.javascribd.type.ConversionStatus;
import com.google.code.javascribd.type.DocumentId;
import com.google.code.javascribd.type.SessionKey;
import com.google.code.javascribd.type.ShowAds;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapters;
