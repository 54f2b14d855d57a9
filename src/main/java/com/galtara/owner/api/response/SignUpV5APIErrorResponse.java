/*
 * Models an error body with title, status, detail, type and a list of per-field ErrorsItem
 * entries, all bound from same-named JSON keys through @Json on private fields and reached through
 * getters and setters. Both the outer class and ErrorsItem define equals and hashCode over every
 * field. Two decoded bodies with identical content therefore compare equal, including their errors
 * lists, item by item and in order.
 */
package com.galtara.owner.api.response;

import com.squareup.moshi.Json;

import java.util.List;

@SuppressWarnings({"unused", "WeakerAccess"})
public class SignUpV5APIErrorResponse {

    @Json(name = "title")
    private String title;

    // A primitive int, so a body without a status key leaves it at 0, which cannot be told apart
    // from an explicit 0.
    @Json(name = "status")
    private int status;

    @Json(name = "detail")
    private String detail;

    @Json(name = "type")
    private String type;

    // Null when the key is absent, so check it before iterating. List equality walks the items in
    // order, so the same items in a different order make two responses unequal.
    @Json(name = "errors")
    private List<ErrorsItem> errors;

    // equals asks the other object whether it accepts this one. That lets a subclass refuse
    // equality with the base class while keeping the relation symmetric.
    public boolean canEqual(final Object other) {
        return other instanceof SignUpV5APIErrorResponse;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SignUpV5APIErrorResponse)) return false;
        final SignUpV5APIErrorResponse other = (SignUpV5APIErrorResponse) o;
        if (!other.canEqual((Object) this)) return false;
        // The primitive status is compared first with !=, which needs no null handling. The object
        // fields below treat two nulls as equal and a single null as unequal.
        if (this.getStatus() != other.getStatus()) return false;
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
        final Object this$detail = this.getDetail();
        final Object other$detail = other.getDetail();
        if (this$detail == null ? other$detail != null : !this$detail.equals(other$detail)) return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$errors = this.getErrors();
        final Object other$errors = other.getErrors();
        if (this$errors == null ? other$errors != null : !this$errors.equals(other$errors)) return false;
        return true;
    }

    public String getDetail() {
        return this.detail;
    }

    public List<ErrorsItem> getErrors() {
        return this.errors;
    }

    public int getStatus() {
        return this.status;
    }

    public String getTitle() {
        return this.title;
    }

    public String getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Each field folds in as result * 59 + value, with 43 standing for null. For status 400
        // and every other field null the steps are 459, 27124, 1600359 and 94421224, then 94421224
        // * 59 + 43 overflows int and wraps to 1275884963, which does no harm to hashing.
        result = result * PRIME + this.getStatus();
        final Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final Object $detail = this.getDetail();
        result = result * PRIME + ($detail == null ? 43 : $detail.hashCode());
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $errors = this.getErrors();
        result = result * PRIME + ($errors == null ? 43 : $errors.hashCode());
        return result;
    }

    // Every setter changes a field that equals and hashCode read, so mutating an instance used as
    // a HashMap key or HashSet member strands it in the wrong bucket.
    public void setDetail(final String detail) {
        this.detail = detail;
    }

    public void setErrors(final List<ErrorsItem> errors) {
        this.errors = errors;
    }

    public void setStatus(final int status) {
        this.status = status;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setType(final String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "SignUpV5APIErrorResponse(title=" + this.getTitle() + ", status=" + this.getStatus() + ", detail=" + this.getDetail() + ", type=" + this.getType() + ", errors=" + this.getErrors() + ")";
    }

    // One entry of the errors array, with its six fields bound from same-named keys.
    public static class ErrorsItem {
        @Json(name = "property")
        private String property;

        @Json(name = "pointer")
        private String pointer;

        @Json(name = "message")
        private String message;

        @Json(name = "constraint")
        private String constraint;

        /**
         * Primitive like status, so a missing context reads as 0. A value Moshi cannot read as an
         * int, such as a JSON object, makes the decode throw JsonDataException.
         */
        @Json(name = "context")
        private int context;

        @Json(name = "format")
        private String format;

        public boolean canEqual(final Object other) {
            return other instanceof ErrorsItem;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof ErrorsItem)) return false;
            final ErrorsItem other = (ErrorsItem) o;
            if (!other.canEqual((Object) this)) return false;
            // context, the only primitive, is compared first. The five String fields follow with
            // the same null-tolerant pattern as the outer class.
            if (this.getContext() != other.getContext()) return false;
            final Object this$property = this.getProperty();
            final Object other$property = other.getProperty();
            if (this$property == null ? other$property != null : !this$property.equals(other$property)) return false;
            final Object this$pointer = this.getPointer();
            final Object other$pointer = other.getPointer();
            if (this$pointer == null ? other$pointer != null : !this$pointer.equals(other$pointer)) return false;
            final Object this$message = this.getMessage();
            final Object other$message = other.getMessage();
            if (this$message == null ? other$message != null : !this$message.equals(other$message)) return false;
            final Object this$constraint = this.getConstraint();
            final Object other$constraint = other.getConstraint();
            if (this$constraint == null ? other$constraint != null : !this$constraint.equals(other$constraint)) return false;
            final Object this$format = this.getFormat();
            final Object other$format = other.getFormat();
            if (this$format == null ? other$format != null : !this$format.equals(other$format)) return false;
            return true;
        }

        public String getConstraint() {
            return this.constraint;
        }

        public int getContext() {
            return this.context;
        }

        public String getFormat() {
            return this.format;
        }

        public String getMessage() {
            return this.message;
        }

        public String getPointer() {
            return this.pointer;
        }

        public String getProperty() {
            return this.property;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            // Mirrors the outer hashCode with context as the seed. With context 0 and all Strings
            // null the steps are 59, 3524, 207959, 12269624 and 723907859, and the last step wraps
            // past Integer.MAX_VALUE to -239109236.
            result = result * PRIME + this.getContext();
            final Object $property = this.getProperty();
            result = result * PRIME + ($property == null ? 43 : $property.hashCode());
            final Object $pointer = this.getPointer();
            result = result * PRIME + ($pointer == null ? 43 : $pointer.hashCode());
            final Object $message = this.getMessage();
            result = result * PRIME + ($message == null ? 43 : $message.hashCode());
            final Object $constraint = this.getConstraint();
            result = result * PRIME + ($constraint == null ? 43 : $constraint.hashCode());
            final Object $format = this.getFormat();
            result = result * PRIME + ($format == null ? 43 : $format.hashCode());
            return result;
        }

        public void setConstraint(final String constraint) {
            this.constraint = constraint;
        }

        public void setContext(final int context) {
            this.context = context;
        }

        public void setFormat(final String format) {
            this.format = format;
        }

        public void setMessage(final String message) {
            this.message = message;
        }

        public void setPointer(final String pointer) {
            this.pointer = pointer;
        }

        public void setProperty(final String property) {
            this.property = property;
        }

        @Override
        public String toString() {
            // When the outer toString prints the errors list, the list's toString shows each item
            // through this method.
            return "SignUpV5APIErrorResponse.ErrorsItem(property=" + this.getProperty() + ", pointer=" + this.getPointer() + ", message=" + this.getMessage() + ", constraint=" + this.getConstraint() + ", context=" + this.getContext() + ", format=" + this.getFormat() + ")";
        }
    }
}
