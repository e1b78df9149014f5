package unnamed;

/**
 * Row of the screenshots table: position=internal_id, name=big_url, value=small_url, label=offer_id.
 */
public class MessageTag {
    private int position;
    private String name;
    private String value;
    private String label;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
