// Stand-in for libmedia's LocalSingleHttpServer (fr.maxcom.http, a vendor SDK not on Maven
// Central): the loopback server of f_2, serving the local files handed to getURL.
package fr.maxcom.http;

public class LocalSingleHttpServer extends f_2 {
}
