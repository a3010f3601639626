/*
 * Accepts any non-null host and reports an empty expression, so it sets no resource requirement.
 */
package com.quaronia.neutro.master.requirements;

import com.quaronia.neutro.hosts.Host;

import java.util.Map;

public class VoidResourceRequirementsMatcher implements ResourceRequirementsMatcher<Host> {

    @Override
    public final boolean matches(Host host) {
        return host != null;
    }

    @Override
    public final boolean matches(Host host, Map<String, ComparableResource> extResources) {
        // The extra resources map is ignored, even when null.
        return matches(host);
    }

    @Override
    public final String getExpression() {
        return "";
    }
}
