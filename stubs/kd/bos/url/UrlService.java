// Stand-in for the host platform's URL service: the domain URL comes from the system property
// kd.domain.contexturl, by default this machine.
package kd.bos.url;

public class UrlService {

    public static String getDomainContextUrl() {
        return System.getProperty("kd.domain.contexturl", "http://localhost:8080");
    }
}
