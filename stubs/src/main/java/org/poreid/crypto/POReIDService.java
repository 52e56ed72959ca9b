// Stand-in for the POReID citizen-card middleware (not served by any registry); see README.md.
package org.poreid.crypto;

import java.security.Provider;

public class POReIDService extends Provider.Service {

    public POReIDService(Provider provider, String type, String algorithm, String className) {
        super(provider, type, algorithm, className, null, null);
    }
}
