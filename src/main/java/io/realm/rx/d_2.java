/*
 * Declares factory methods that turn a realm value, a p2 or d3_2 collection, a single object or a
 * RealmQuery into reactive types. Methods returning l_2 carry the input type itself, those
 * returning b0_2 wrap it in a_2 or b_2, and those returning k0_2 carry the query. Each kind of
 * input has one method taking d0_2 and one taking b2_2.
 */
package io.realm.rx;

import io.reactivex.b0_2;
import io.reactivex.k0_2;
import io.reactivex.l_2;
import io.realm.RealmQuery;
import io.realm.b2_2;
import io.realm.d0_2;
import io.realm.d3_2;
import io.realm.f0_2;
import io.realm.p2;
import io.realm.t2_2;

/**
 * Creates reactive streams for Realm instances, collections, objects and queries.
 */
public interface d_2 {

    <E> l_2<p2<E>> a(d0_2 realm, p2<E> collection);
    <E> l_2<d3_2<E>> b(d0_2 realm, d3_2<E> collection);
    l_2<f0_2> c(d0_2 realm, f0_2 object);

    <E> l_2<p2<E>> d(b2_2 realm, p2<E> collection);
    <E> l_2<d3_2<E>> e(b2_2 realm, d3_2<E> collection);
    <E extends t2_2> l_2<E> f(b2_2 realm, E object);

    l_2<d0_2> g(d0_2 realm);
    l_2<b2_2> h(b2_2 realm);

    <E> k0_2<RealmQuery<E>> i(b2_2 realm, RealmQuery<E> query);

    <E> b0_2<a_2<p2<E>>> j(d0_2 realm, p2<E> collection);
    <E> b0_2<a_2<d3_2<E>>> k(d0_2 realm, d3_2<E> collection);

    <E> b0_2<a_2<p2<E>>> l(b2_2 realm, p2<E> collection);
    <E> b0_2<a_2<d3_2<E>>> o(b2_2 realm, d3_2<E> collection);
    <E extends t2_2> b0_2<b_2<E>> p(b2_2 realm, E object);

    /**
     * The d0_2 form is fixed to f0_2 objects, while its b2_2 counterpart p accepts any subtype of
     * t2_2.
     */
    b0_2<b_2<f0_2>> m(d0_2 realm, f0_2 object);

    <E> k0_2<RealmQuery<E>> n(d0_2 realm, RealmQuery<E> query);
}
