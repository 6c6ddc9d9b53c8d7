/*
 * Plain holder for one reply entry's four strings. ModelMapper stores number as ContactDetail
 * name, replyText as avatarUrl, name as phone and keyword as email.
 */
package unnamed;

public class ReplyItem extends BaseModel {


    private String number;


    private String replyText;


    private String name;


    private String keyword;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getReplyText() {
        return replyText;
    }

    public void setReplyText(String replyText) {
        this.replyText = replyText;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

}
