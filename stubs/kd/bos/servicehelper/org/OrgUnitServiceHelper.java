/* Stand-in for the host platform's API: the root org's id, a fixed number here. */
package kd.bos.servicehelper.org;

public class OrgUnitServiceHelper {

    public static long getRootOrgId() {
        return 100000L;
    }
}
