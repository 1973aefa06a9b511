package com.google.code.javascribd.type;

/**
 * Immutable holder for a document's numeric id; toString gives the number.
 */
public class DocumentId {
    private final int documentId;

    public DocumentId(int documentId) {
        this.documentId = documentId;
    }

    public int intValue() {
        return documentId;
    }

    public String toString() {
        return String.valueOf(documentId);
    }

}
