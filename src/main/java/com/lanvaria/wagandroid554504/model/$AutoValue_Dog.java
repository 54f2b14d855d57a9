/*
 * Immutable Dog value with a required id, name and breed and an int age, plus a Builder that
 * collects the four before building. The builder tracks age in a bit flag because a primitive
 * cannot be null-checked, and toBuilder seeds a builder with every property already set.
 */
package com.lanvaria.wagandroid554504.model;

abstract class $AutoValue_Dog extends Dog {

    private final int age;

    private final String breed;

    private final String id;

    private final String name;

    /**
     * The null checks run in the order id, name, breed, so with several nulls the exception names
     * the first one.
     */
    public $AutoValue_Dog(String id, String name, int age, String breed) {
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        this.age = age;
        if (breed == null) {
            throw new NullPointerException("Null breed");
        }
        this.breed = breed;
    }

    @Override
    public int age() {
        return age;
    }

    @Override
    public String breed() {
        return breed;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Dog) {
            Dog that = (Dog) o;
            // Any Dog is compared through its accessors, the strings with equals and age with ==.
            return this.id.equals(that.id())
                    && this.name.equals(that.name())
                    && this.age == that.age()
                    && this.breed.equals(that.breed());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.id.hashCode();
        h$ *= 1000003;
        h$ ^= this.name.hashCode();
        h$ *= 1000003;
        // The int age is XORed in directly, with no hashing step.
        h$ ^= this.age;
        h$ *= 1000003;
        h$ ^= this.breed.hashCode();
        return h$;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public Dog.Builder toBuilder() {
        return new $AutoValue_Dog.Builder(this);
    }

    @Override
    public String toString() {
        return "Dog{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "age=" + age + ", "
                + "breed=" + breed
                + "}";
    }

    public static class Builder extends Dog.Builder {
        /**
         * Bit 0 records whether age was assigned, since an unset int age would read as 0 and look
         * valid.
         */
        private byte set$0;

        private int age;

        private String breed;

        private String id;

        private String name;

        public Builder() {
        }

        private Builder(Dog source) {
            this.id = source.id();
            this.name = source.name();
            this.age = source.age();
            this.breed = source.breed();
            // A copied builder marks age as set, so build succeeds without any further calls.
            set$0 = (byte) 1;
        }

        @Override
        public Dog.Builder age(int age) {
            this.age = age;
            // The bit is set even when age is 0, so an explicit 0 counts as provided.
            set$0 |= (byte) 1;
            return this;
        }

        @Override
        public Dog.Builder breed(String breed) {
            // The builder setters reject null at once with NullPointerException instead of waiting
            // for build.
            if (breed == null) {
                throw new NullPointerException("Null breed");
            }
            this.breed = breed;
            return this;
        }

        @Override
        public Dog build() {
            // Only bit 0 is ever used, so set$0 != 1 means age is unset. For example, new
            // Builder().id("a").build() throws with the message "Missing required properties: name
            // age breed".
            if (set$0 != 1
                    || this.id == null
                    || this.name == null
                    || this.breed == null) {
                StringBuilder missing = new StringBuilder();
                if (this.id == null) {
                    missing.append(" id");
                }
                if (this.name == null) {
                    missing.append(" name");
                }
                if ((set$0 & 1) == 0) {
                    missing.append(" age");
                }
                if (this.breed == null) {
                    missing.append(" breed");
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_Dog(
                    this.id,
                    this.name,
                    this.age,
                    this.breed);
        }

        @Override
        public Dog.Builder id(String id) {
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.id = id;
            return this;
        }

        @Override
        public Dog.Builder name(String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }
    }

}
