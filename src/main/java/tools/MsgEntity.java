/*
 * Message record holding five strings: a date, a class name, the sender and receiver content, and
 * one more content field. The fields are public and also have getters and setters, so both ways of
 * access read the same value.
 */
package tools;

public class MsgEntity {
    private static final String TAG = MsgEntity.class.getSimpleName();
    public String date;

    public String className1;

    public String fromContent;

    public String toContent;

    public String conts;

    public String getClassName1() {
        return className1;
    }

    public void setClassName1(String className1) {
        this.className1 = className1;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFromContent() {
        return fromContent;
    }

    public void setFromContent(String fromContent) {
        this.fromContent = fromContent;
    }

    public String getToContent() {
        return toContent;
    }

    public void setToContent(String toContent) {
        this.toContent = toContent;
    }

    public String getConts() {
        return conts;
    }

    public void setConts(String conts) {
        this.conts = conts;
    }

    public MsgEntity(){
    }
    /**
     * Sets all five fields in one call; the no-argument constructor leaves them null for the
     * setters to fill.
     */
    public MsgEntity(String date,String className1,String fromContent, String toContent,String conts) {
        super();
        this.date = date;
        this.className1 = className1;
        this.fromContent = fromContent;
        this.toContent = toContent;
        this.conts = conts;
    }

}
