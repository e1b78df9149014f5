/*
 * A mutable holder for a token string and the time it was created. The @NonNull on token is only a
 * lint hint, so the field is null until setToken is called, and setToken accepts null.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.util.Date;

public class TokenRecord {

    @NonNull
    private String token;
    private Date createdAt;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

}
