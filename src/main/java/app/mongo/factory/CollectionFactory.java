package app.mongo.factory;

import org.bson.codecs.configuration.d_2;
import org.bson.w_2;

/**
 * Each call supplies the document class and codec registry used for the returned w_2.
 */
public interface CollectionFactory {

    <TDocument> w_2 getCollection(
            Class<TDocument> documentClass,
            d_2 codecRegistry
    );
}
