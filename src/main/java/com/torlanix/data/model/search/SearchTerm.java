package com.torlanix.data.model.search;

public class SearchTerm {
    public String Term;

    @Override
    public String toString() {
        return Term;
    }
}
