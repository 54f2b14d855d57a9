/*
 * Mutable question record with a full constructor, an empty constructor, and getter/setter pairs
 * for every field. Equality and hashing depend only on category_id, id, category_name, text and
 * type_name, so order, type_id and the boolean value never affect whether two questions match.
 */
package com.galtara.owner.api.response;

import java.util.Objects;

public class OvernightQuestions {
    public int category_id;
    public String category_name;
    public int id, order;
    public String text;
    public int type_id;
    public String type_name;
    public boolean value;

    public OvernightQuestions(int category_id, String category_name, int id, int order, String text,
                            int type_id, String type_name, boolean value) {
        this.category_id = category_id;
        this.category_name = category_name;
        this.id = id;
        this.order = order;
        this.text = text;
        this.type_id = type_id;
        this.type_name = type_name;
        this.value = value;
    }

    /**
     * Two questions with the same identity fields but different value answers compare equal, so a
     * Set keeps only one of them and List.contains finds either.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means an instance of a subclass never equals a plain
        // OvernightQuestions, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        OvernightQuestions questions = (OvernightQuestions) o;
        return category_id == questions.category_id &&
                id == questions.id &&
                Objects.equals(category_name, questions.category_name) &&
                Objects.equals(text, questions.text) &&
                Objects.equals(type_name, questions.type_name);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares; adding a field to one method without
        // the other would break HashMap and HashSet lookups.
        return Objects.hash(category_id, category_name, id, text, type_name);
    }

    /**
     * Leaves the ints at 0, the strings null and value false, for callers that fill the object
     * through the setters.
     */
    public OvernightQuestions() {
    }

    public int getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public int getId() {
        return id;
    }

    public int getOrder() {
        return order;
    }

    public String getText() {
        return text;
    }

    public int getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public boolean isValue() {
        return value;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public void setValue(boolean value) {
        this.value = value;
    }
}
