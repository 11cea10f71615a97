/*
 * A stored user with a nullable key: a null id lets the database assign one on insert, which
 * UserDao then writes back into the entity, and name goes to column NAME.
 */
package com.obrevia.kdfgxxe.greendao.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * The app's user, stored by UserDao.
 */
@Entity
public class User {
    @Id
    private Long id;
    private String name;

    public User(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
