/*
 * Constant lists of Philippine mobile number prefixes grouped by network, for matching the start
 * of a number written in local form with its leading zero. The lists come from Arrays.asList and
 * are fixed in size: set works, but add or remove throws. Some entries overlap: "0917" is in
 * globePrefixes, and the postpaid "09173" starts with it. A caller that checks the five-digit list
 * first therefore gets the more specific match.
 */
package data;

import java.util.Arrays;
import java.util.List;

/**
 * Philippine mobile prefixes by network, written with the trunk "0": four digits ("0917"), and five
 * for the Globe postpaid blocks ("09173").
 */
public final class PhilippinePrefixes {
    public static final List<String> globePostPaidPrefixes = Arrays.asList(
            "09173", "09175", "09176", "09178", "09253", "09255", "09256", "09257", "09258");
    public static final List<String> globePrefixes = Arrays.asList(
            "0817", "0905", "0915", "0916", "0917", "0927", "0945", "0953", "0954", "0955", "0956",
            "0965", "0966", "0967", "0975", "0977", "0978", "0979", "0995", "0996", "0997");
    public static final List<String> smartPrefixesA = Arrays.asList(
            "0813", "0908", "0911", "0913", "0914", "0918", "0919", "0920", "0921", "0928", "0929",
            "0939", "0947", "0949", "0951", "0961", "0998", "0999");
    public static final List<String> smartPrefixesB = Arrays.asList(
            "0960", "0962", "0963", "0964", "0968", "0969", "0970", "0971", "0980", "0981", "0982",
            "0985", "0989", "0992");
    public static final List<String> tntPrefixes = Arrays.asList(
            "0907", "0909", "0910", "0912", "0930", "0938", "0946", "0948", "0950");
    public static final List<String> globeTmPrefixes = Arrays.asList(
            "0906", "0926", "0935", "0936", "0937", "0976", "0994");

    /**
     * Private, so the class only serves as a holder of static lists and is never instantiated.
     */
    private PhilippinePrefixes() {
    }
}
