/*
 * Models a paged list of preferred walkers. The outer object holds a Data that may be null and a
 * message, and Data holds one page of Walker objects with its paging numbers and links. Data is
 * also a Room entity keyed by userId, so the paging details can be stored as a table row, while
 * the walker list, marked @Ignore, stays out of the table. @Json names map the snake_case keys
 * onto the camelCase fields. Both classes define equals and hashCode over the same field sets, so
 * equal objects always hash alike.
 */
package com.galtara.owner.api.response;

import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.squareup.moshi.Json;

import java.util.List;

public class PreferredWalkersResponse {

    /**
     * Each row of the named Room table is one Data keyed by userId. Data has no explicit
     * constructor, so it is built empty and filled through its public fields or setters.
     */
    @Entity(tableName = "preferred_walkers_pagination_details_table")
    public static class Data {

        @PrimaryKey
        public Integer userId;

        @Ignore
        @Json(name = "walkers")
        @Nullable
        public List<Walker> walkerList;

        /**
         * The paging numbers are boxed Integers, so any of them is null when Moshi finds no value;
         * equals and hashCode treat null as a value of its own.
         */
        @Json(name = "current_page")
        public Integer currentPage;

        /**
         * Page links are kept as plain strings, with no parsing or check here.
         */
        @Json(name = "first_page_url")
        public String firstPageUrl;

        @Json(name = "from")
        public Integer from;

        @Json(name = "last_page")
        public Integer lastPage;

        @Json(name = "last_page_url")
        public String lastPageUrl;

        @Json(name = "next_page_url")
        public String nextPageUrl;

        @Json(name = "path")
        public String path;

        @Json(name = "per_page")
        public Integer perPage;

        @Json(name = "prev_page_url")
        public String prevPageUrl;

        @Json(name = "to")
        public Integer to;

        @Json(name = "total")
        public Integer total;

        /**
         * Returns true for any Data, subclasses included. equals asks the other object, so a
         * subclass that narrows this check makes equality fail both ways.
         */
        public boolean canEqual(Object o) {
            return o instanceof Data;
        }

        /**
         * Compares all thirteen fields in the same order that hashCode mixes them and returns
         * false at the first that differs. The walker list takes part, so a Room-loaded row with a
         * null list does not equal a network copy that has walkers.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Data)) {
                return false;
            }
            Data other = (Data) o;
            if (!other.canEqual(this)) {
                return false;
            }
            Integer userId = getUserId();
            Integer otherUserId = other.getUserId();
            // Each step treats two nulls as equal and one null as different; otherwise
            // Integer.equals compares the numbers, not the references.
            if (userId == null ? otherUserId != null : !userId.equals(otherUserId)) {
                return false;
            }
            Integer currentPage = getCurrentPage();
            Integer otherCurrentPage = other.getCurrentPage();
            if (currentPage == null ? otherCurrentPage != null : !currentPage.equals(otherCurrentPage)) {
                return false;
            }
            Integer from = getFrom();
            Integer otherFrom = other.getFrom();
            if (from == null ? otherFrom != null : !from.equals(otherFrom)) {
                return false;
            }
            Integer lastPage = getLastPage();
            Integer otherLastPage = other.getLastPage();
            if (lastPage == null ? otherLastPage != null : !lastPage.equals(otherLastPage)) {
                return false;
            }
            Integer perPage = getPerPage();
            Integer otherPerPage = other.getPerPage();
            if (perPage == null ? otherPerPage != null : !perPage.equals(otherPerPage)) {
                return false;
            }
            Integer to = getTo();
            Integer otherTo = other.getTo();
            if (to == null ? otherTo != null : !to.equals(otherTo)) {
                return false;
            }
            Integer total = getTotal();
            Integer otherTotal = other.getTotal();
            if (total == null ? otherTotal != null : !total.equals(otherTotal)) {
                return false;
            }
            List<Walker> walkerList = getWalkerList();
            List<Walker> otherWalkerList = other.getWalkerList();
            // Uses List.equals, which compares size and then each Walker in order through
            // Walker.equals.
            if (walkerList == null ? otherWalkerList != null : !walkerList.equals(otherWalkerList)) {
                return false;
            }
            String firstPageUrl = getFirstPageUrl();
            String otherFirstPageUrl = other.getFirstPageUrl();
            if (firstPageUrl == null ? otherFirstPageUrl != null : !firstPageUrl.equals(otherFirstPageUrl)) {
                return false;
            }
            String lastPageUrl = getLastPageUrl();
            String otherLastPageUrl = other.getLastPageUrl();
            if (lastPageUrl == null ? otherLastPageUrl != null : !lastPageUrl.equals(otherLastPageUrl)) {
                return false;
            }
            String nextPageUrl = getNextPageUrl();
            String otherNextPageUrl = other.getNextPageUrl();
            if (nextPageUrl == null ? otherNextPageUrl != null : !nextPageUrl.equals(otherNextPageUrl)) {
                return false;
            }
            String path = getPath();
            String otherPath = other.getPath();
            if (path == null ? otherPath != null : !path.equals(otherPath)) {
                return false;
            }
            String prevPageUrl = getPrevPageUrl();
            String otherPrevPageUrl = other.getPrevPageUrl();
            if (prevPageUrl == null ? otherPrevPageUrl != null : !prevPageUrl.equals(otherPrevPageUrl)) {
                return false;
            }
            return true;
        }

        public Integer getCurrentPage() {
            return currentPage;
        }

        public String getFirstPageUrl() {
            return firstPageUrl;
        }

        public Integer getFrom() {
            return from;
        }

        public Integer getLastPage() {
            return lastPage;
        }

        public String getLastPageUrl() {
            return lastPageUrl;
        }

        public String getNextPageUrl() {
            return nextPageUrl;
        }

        public String getPath() {
            return path;
        }

        public Integer getPerPage() {
            return perPage;
        }

        public String getPrevPageUrl() {
            return prevPageUrl;
        }

        public Integer getTo() {
            return to;
        }

        public Integer getTotal() {
            return total;
        }

        public Integer getUserId() {
            return userId;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it alter this Data
         * and its hash.
         */
        @Nullable
        public List<Walker> getWalkerList() {
            return walkerList;
        }

        /**
         * Starts at 59 plus the userId hash, then for each later field multiplies by 59 and adds
         * that field's hash, with 43 standing in for null. For userId 7 and currentPage 1: 59 + 7
         * = 66, then 66 * 59 + 1 = 3895. The int arithmetic wraps silently on overflow.
         */
        @Override
        public int hashCode() {
            Integer userId = getUserId();
            int result = 59 + (userId == null ? 43 : userId.hashCode());
            Integer currentPage = getCurrentPage();
            result = result * 59 + (currentPage == null ? 43 : currentPage.hashCode());
            Integer from = getFrom();
            result = result * 59 + (from == null ? 43 : from.hashCode());
            Integer lastPage = getLastPage();
            result = result * 59 + (lastPage == null ? 43 : lastPage.hashCode());
            Integer perPage = getPerPage();
            result = result * 59 + (perPage == null ? 43 : perPage.hashCode());
            Integer to = getTo();
            result = result * 59 + (to == null ? 43 : to.hashCode());
            Integer total = getTotal();
            result = result * 59 + (total == null ? 43 : total.hashCode());
            // The list hash depends on every Walker in it, so hashing walks the whole page, and
            // changing the list after the Data is used as a map key leaves it under a stale hash.
            List<Walker> walkerList = getWalkerList();
            result = result * 59 + (walkerList == null ? 43 : walkerList.hashCode());
            String firstPageUrl = getFirstPageUrl();
            result = result * 59 + (firstPageUrl == null ? 43 : firstPageUrl.hashCode());
            String lastPageUrl = getLastPageUrl();
            result = result * 59 + (lastPageUrl == null ? 43 : lastPageUrl.hashCode());
            String nextPageUrl = getNextPageUrl();
            result = result * 59 + (nextPageUrl == null ? 43 : nextPageUrl.hashCode());
            String path = getPath();
            result = result * 59 + (path == null ? 43 : path.hashCode());
            String prevPageUrl = getPrevPageUrl();
            return result * 59 + (prevPageUrl == null ? 43 : prevPageUrl.hashCode());
        }

        public void setCurrentPage(Integer currentPage) {
            this.currentPage = currentPage;
        }

        public void setFirstPageUrl(String firstPageUrl) {
            this.firstPageUrl = firstPageUrl;
        }

        public void setFrom(Integer from) {
            this.from = from;
        }

        public void setLastPage(Integer lastPage) {
            this.lastPage = lastPage;
        }

        public void setLastPageUrl(String lastPageUrl) {
            this.lastPageUrl = lastPageUrl;
        }

        public void setNextPageUrl(String nextPageUrl) {
            this.nextPageUrl = nextPageUrl;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setPerPage(Integer perPage) {
            this.perPage = perPage;
        }

        public void setPrevPageUrl(String prevPageUrl) {
            this.prevPageUrl = prevPageUrl;
        }

        public void setTo(Integer to) {
            this.to = to;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        /**
         * Changing the key also changes equality and the hash.
         */
        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        /**
         * Stores the given list reference; Room skips this field, so the list lives only in the
         * in-memory object.
         */
        public void setWalkerList(@Nullable List<Walker> walkerList) {
            this.walkerList = walkerList;
        }

        /**
         * Prints every field, including the whole walker list through each Walker's toString, so
         * the text grows with the page size.
         */
        @Override
        public String toString() {
            return "PreferredWalkersResponse.Data(userId=" + getUserId() + ", currentPage=" + getCurrentPage()
                    + ", walkerList=" + getWalkerList() + ", firstPageUrl=" + getFirstPageUrl() + ", from=" + getFrom()
                    + ", lastPage=" + getLastPage() + ", lastPageUrl=" + getLastPageUrl() + ", nextPageUrl="
                    + getNextPageUrl() + ", path=" + getPath() + ", perPage=" + getPerPage() + ", prevPageUrl="
                    + getPrevPageUrl() + ", to=" + getTo() + ", total=" + getTotal() + ")";
        }
    }

    /**
     * May be null, so callers must check getData before reading the page.
     */
    @Json(name = "data")
    @Nullable
    public Data data;
    @Json(name = "message")
    public String message;

    /**
     * Same subclass-aware check as Data.canEqual, applied to the outer response.
     */
    public boolean canEqual(Object o) {
        return o instanceof PreferredWalkersResponse;
    }

    /**
     * Compares data through Data.equals, so all thirteen page fields, the walker list among them,
     * take part before the message.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PreferredWalkersResponse)) {
            return false;
        }
        PreferredWalkersResponse other = (PreferredWalkersResponse) o;
        if (!other.canEqual(this)) {
            return false;
        }
        Data data = getData();
        Data otherData = other.getData();
        if (data == null ? otherData != null : !data.equals(otherData)) {
            return false;
        }
        String message = getMessage();
        String otherMessage = other.getMessage();
        if (message == null ? otherMessage != null : !message.equals(otherMessage)) {
            return false;
        }
        return true;
    }

    @Nullable
    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * With both fields null: (43 + 59) * 59 + 43 = 6061; a present Data contributes its own
     * field-by-field hash instead of 43.
     */
    @Override
    public int hashCode() {
        Data data = getData();
        int result = (data == null ? 43 : data.hashCode()) + 59;
        String message = getMessage();
        return result * 59 + (message == null ? 43 : message.hashCode());
    }

    public void setData(@Nullable Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Nests the full text of Data, walkers included.
     */
    @Override
    public String toString() {
        return "PreferredWalkersResponse(data=" + getData() + ", message=" + getMessage() + ")";
    }
}
