// Stand-in for the OAID SDK's IIdentifierListener (com.bun.supplier, not served by any registry).
package com.bun.supplier;

public interface IIdentifierListener {
    void OnSupport(boolean support, IdSupplier supplier);
}
