/*
 * Pairs a billing result with its purchase history list as an immutable value. The result must be
 * non-null at construction, while the list may be null; equality and hashing use both fields.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PurchaseHistoryResult {
    public final BillingResult billingResult;
    public final List purchaseHistoryRecordList;

    public PurchaseHistoryResult(BillingResult billingResult, List list) {
        Intrinsics.checkNotNull(billingResult, "billingResult");
        this.billingResult = billingResult;
        this.purchaseHistoryRecordList = list;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PurchaseHistoryResult)) {
            return false;
        }
        PurchaseHistoryResult purchaseHistoryResult = (PurchaseHistoryResult) object;
        // Two results are equal only when both fields match by equals.
        if (!Intrinsics.areEqual(this.billingResult, purchaseHistoryResult.billingResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.purchaseHistoryRecordList, purchaseHistoryResult.purchaseHistoryRecordList);
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 times the result's hash plus the list's hash, with a null list
        // adding 0: a result hashing to 5 with no list gives 155.
        int iHashCode = this.billingResult.hashCode() * 31;
        List list = this.purchaseHistoryRecordList;
        return iHashCode + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        return "PurchaseHistoryResult(billingResult=" + this.billingResult + ", purchaseHistoryRecordList=" + this.purchaseHistoryRecordList + ")";
    }
}
