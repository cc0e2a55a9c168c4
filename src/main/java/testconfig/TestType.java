/*
 * Two test types, each carrying a fixed string value.
 */
package testconfig;

public enum TestType {
    BATCH_REQUEST("batch_test_ad_unit"),
    AD_SOURCE("test_individual_ad_source");

    public final String value;

    TestType(String value) {
        this.value = value;
    }
}
