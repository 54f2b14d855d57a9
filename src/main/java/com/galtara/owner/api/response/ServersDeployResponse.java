/*
 * Decodes a JSON object whose instances key holds two arrays, fast-deploy and slack-deploy, each
 * made of branch and hostname pairs, into nested Instances, FastDeploy and SlackDeploy objects.
 * Only the outer class and SlackDeploy define value equality. Instances and FastDeploy keep
 * Object's identity equals, so comparing two outer responses compares their Instances by
 * reference.
 */
package com.galtara.owner.api.response;

import com.squareup.moshi.Json;

import java.util.ArrayList;
import java.util.List;

public class ServersDeployResponse {

    @Json(name = "instances")
    public Instances instances;

    /**
     * equals calls other.canEqual(this), so a subclass can override this to reject plain
     * ServersDeployResponse objects and keep equality symmetric in both directions.
     */
    public boolean canEqual(final Object other) {
        return other instanceof ServersDeployResponse;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ServersDeployResponse)) return false;
        final ServersDeployResponse other = (ServersDeployResponse) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$instances = this.getInstances();
        final Object other$instances = other.getInstances();
        // Instances does not override equals, so this is a reference test. Two responses parsed
        // separately with identical content are unequal unless both instances fields are null.
        if (this$instances == null ? other$instances != null : !this$instances.equals(other$instances)) return false;
        return true;
    }

    public Instances getInstances() {
        return this.instances;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $instances = this.getInstances();
        // With instances null the result is 1 * 59 + 43 = 102. Otherwise it takes Instances'
        // identity hash, which matches the reference-based equals above.
        result = result * PRIME + ($instances == null ? 43 : $instances.hashCode());
        return result;
    }

    public void setInstances(final Instances instances) {
        this.instances = instances;
    }

    @Override
    public String toString() {
        return "ServersDeployResponse(instances=" + this.getInstances() + ")";
    }

    public static class Instances {

        @Json(name = "fast-deploy")
        public List<FastDeploy> fast_deploy = new ArrayList<>();
        @Json(name = "slack-deploy")
        public List<SlackDeploy> slack_deploy = new ArrayList<>();
    }

    public static class FastDeploy {

        @Json(name = "branch")
        public String branch;
        @Json(name = "hostname")
        public String hostname;
    }

    public static class SlackDeploy {

        @Json(name = "branch")
        public String branch;
        @Json(name = "hostname")
        public String hostname;

        public boolean canEqual(final Object other) {
            return other instanceof SlackDeploy;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof SlackDeploy)) return false;
            final SlackDeploy other = (SlackDeploy) o;
            if (!other.canEqual((Object) this)) return false;
            final Object this$branch = this.getBranch();
            final Object other$branch = other.getBranch();
            if (this$branch == null ? other$branch != null : !this$branch.equals(other$branch)) return false;
            final Object this$hostname = this.getHostname();
            final Object other$hostname = other.getHostname();
            if (this$hostname == null ? other$hostname != null : !this$hostname.equals(other$hostname)) return false;
            return true;
        }

        public String getBranch() {
            return this.branch;
        }

        public String getHostname() {
            return this.hostname;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $branch = this.getBranch();
            result = result * PRIME + ($branch == null ? 43 : $branch.hashCode());
            final Object $hostname = this.getHostname();
            // With both fields null this gives (1 * 59 + 43) * 59 + 43 = 6061. branch and hostname
            // feed the hash and have setters, so changing either while the object sits in a
            // HashSet, or serves as a HashMap key, leaves it in the wrong bucket.
            result = result * PRIME + ($hostname == null ? 43 : $hostname.hashCode());
            return result;
        }

        public void setBranch(final String branch) {
            this.branch = branch;
        }

        public void setHostname(final String hostname) {
            this.hostname = hostname;
        }

        @Override
        public String toString() {
            return "ServersDeployResponse.SlackDeploy(branch=" + this.getBranch() + ", hostname=" + this.getHostname() + ")";
        }
    }
}
