/*
 * Mutable holder for one contact's name, avatar URL, phone and email, each set and read through
 * plain getters and setters that do no checks.
 */
package unnamed;

public class ContactDetail {

    // 联系人名称
    private String name;

    // 头像 URL
    private String avatarUrl;

    // 电话号码
    private String phone;

    /**
     * Email address; like the other fields it stays null until its setter is called.
     */
    private String email;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
