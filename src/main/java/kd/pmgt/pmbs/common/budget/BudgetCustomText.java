/*
 * Holds four message texts in pairs: an occupy pair and a usage pair, each with a Week and a
 * Strong form. BudgetRegValue keeps one of these next to its separate enableCustomMsg flag. All
 * four texts are set by the constructor and can be replaced later through the setters.
 */
package kd.pmgt.pmbs.common.budget;

public class BudgetCustomText {

    /**
     * The only constructor overwrites these empty-string initial values, so a field is null only
     * if null is passed in or set later.
     */
    String occupyWeekText = "";
    String occupyStrongText = "";
    String usageWeekText = "";
    String usageStrongText = "";

    /**
     * Arguments are stored in order: occupy Week, occupy Strong, usage Week, usage Strong. All
     * four are Strings, so swapping two of them still compiles.
     */
    public BudgetCustomText(String occupyWeekText, String occupyStrongText,String usageWeekText,String usageStrongText){
        this.occupyWeekText = occupyWeekText;
        this.occupyStrongText = occupyStrongText;
        this.usageWeekText = usageWeekText;
        this.usageStrongText = usageStrongText;
    }

    public String getOccupyWeekText() {
        return occupyWeekText;
    }

    public void setOccupyWeekText(String occupyWeekText) {
        this.occupyWeekText = occupyWeekText;
    }

    public String getOccupyStrongText() {
        return occupyStrongText;
    }

    public void setOccupyStrongText(String occupyStrongText) {
        this.occupyStrongText = occupyStrongText;
    }

    public String getUsageWeekText() {
        return usageWeekText;
    }

    public void setUsageWeekText(String usageWeekText) {
        this.usageWeekText = usageWeekText;
    }

    public String getUsageStrongText() {
        return usageStrongText;
    }

    public void setUsageStrongText(String usageStrongText) {
        this.usageStrongText = usageStrongText;
    }
}
