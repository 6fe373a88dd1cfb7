// Stand-in for the OAID SDK's IdSupplier (com.bun.supplier, not served by any registry).
package com.bun.supplier;

public interface IdSupplier {
    String getOAID();

    String getVAID();

    String getAAID();
}
