/* Stand-in for the host platform's API: one property of a flex type. */
package kd.bos.entity.flex;

import kd.bos.dataentity.entity.LocaleString;

public class FlexProperty {
    private final String number;
    private final LocaleString name;
    private final String glName;
    private final String flexField;
    private final String valueSource;

    public FlexProperty(String number, LocaleString name, String glName, String flexField, String valueSource) {
        this.number = number;
        this.name = name;
        this.glName = glName;
        this.flexField = flexField;
        this.valueSource = valueSource;
    }

    public String getNumber() {
        return number;
    }

    public LocaleString getName() {
        return name;
    }

    public String getGLName() {
        return glName;
    }

    public String getFlexField() {
        return flexField;
    }

    public String getValueSource() {
        return valueSource;
    }
}
