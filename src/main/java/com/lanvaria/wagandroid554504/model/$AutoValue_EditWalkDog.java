/*
 * Immutable value for a dog being edited on a walk, with four required String properties. The
 * nested Builder collects them and build reports every property still missing. Because age is a
 * String here, an unset property is detected by null alone, with no extra bit flag.
 */
package com.lanvaria.wagandroid554504.model;

abstract class $AutoValue_EditWalkDog extends EditWalkDog {

    private final String age;

    private final String breed;

    private final String id;

    private final String name;

    /**
     * The null checks run in the order id, name, age, breed, so the exception names the first null
     * among them.
     */
    public $AutoValue_EditWalkDog(String id, String name, String age, String breed) {
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (age == null) {
            throw new NullPointerException("Null age");
        }
        this.age = age;
        if (breed == null) {
            throw new NullPointerException("Null breed");
        }
        this.breed = breed;
    }

    @Override
    public String age() {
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
        if (o instanceof EditWalkDog) {
            EditWalkDog that = (EditWalkDog) o;
            // Any EditWalkDog is compared through its accessors using String.equals. No null
            // branch is needed because the constructor forbids nulls.
            return this.id.equals(that.id())
                    && this.name.equals(that.name())
                    && this.age.equals(that.age())
                    && this.breed.equals(that.breed());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and then XORs in the next property's hash, so the same
        // four strings in other positions usually produce a different result.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.id.hashCode();
        h$ *= 1000003;
        h$ ^= this.name.hashCode();
        h$ *= 1000003;
        h$ ^= this.age.hashCode();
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
    public EditWalkDog.Builder toBuilder() {
        // Every property of the source is non-null, so the copied builder can build immediately or
        // after changing any single property.
        return new $AutoValue_EditWalkDog.Builder(this);
    }

    @Override
    public String toString() {
        return "EditWalkDog{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "age=" + age + ", "
                + "breed=" + breed
                + "}";
    }

    public static class Builder extends EditWalkDog.Builder {
        private String age;

        private String breed;

        private String id;

        private String name;

        /**
         * A fresh builder starts with all four properties null, and each must be set before build.
         */
        public Builder() {
        }

        private Builder(EditWalkDog source) {
            this.id = source.id();
            this.name = source.name();
            this.age = source.age();
            this.breed = source.breed();
        }

        @Override
        public EditWalkDog.Builder age(String age) {
            // A null passed to any setter throws straight away, so a builder never holds a null
            // that was explicitly given to it.
            if (age == null) {
                throw new NullPointerException("Null age");
            }
            this.age = age;
            return this;
        }

        @Override
        public EditWalkDog.Builder breed(String breed) {
            if (breed == null) {
                throw new NullPointerException("Null breed");
            }
            this.breed = breed;
            return this;
        }

        @Override
        public EditWalkDog build() {
            // Each missing property is appended with a leading space. A builder with only id and
            // name set throws "Missing required properties: age breed".
            if (this.id == null
                    || this.name == null
                    || this.age == null
                    || this.breed == null) {
                StringBuilder missing = new StringBuilder();
                if (this.id == null) {
                    missing.append(" id");
                }
                if (this.name == null) {
                    missing.append(" name");
                }
                if (this.age == null) {
                    missing.append(" age");
                }
                if (this.breed == null) {
                    missing.append(" breed");
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The builder's fields are passed straight through, so later setter calls on this
            // builder do not change the Dog already built.
            return new AutoValue_EditWalkDog(
                    this.id,
                    this.name,
                    this.age,
                    this.breed);
        }

        @Override
        public EditWalkDog.Builder id(String id) {
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.id = id;
            return this;
        }

        @Override
        public EditWalkDog.Builder name(String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }
    }

}
