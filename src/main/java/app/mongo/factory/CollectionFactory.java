package app.mongo.factory;

import org.bson.codecs.configuration.CodecRegistry;
import org.bson.Document;

/**
 * Each call supplies the document class and codec registry used for the returned Document.
 */
public interface CollectionFactory {

    <TDocument> Document getCollection(
            Class<TDocument> documentClass,
            CodecRegistry codecRegistry
    );
}
