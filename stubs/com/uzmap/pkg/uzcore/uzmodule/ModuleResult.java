// Stand-in for the engine's SDK.
package com.uzmap.pkg.uzcore.uzmodule;

public class ModuleResult {
    private final String value;

    public ModuleResult(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
