package com.landarix.printer.paper.model.entity;

import java.util.List;

/**
 * A paper brand from the server's paper list: its name, logo, and the print parameters it takes
 * (each a density number with its names in several languages).
 */
public final class PaperInfoEntity {
    public String paperName;
    public String photoUrl;
    public List<Params> params;

    public static final class Params {
        public String concentrationNumber;
        public List<Concentrations> concentrations;

        public static final class Concentrations {
            public String concentrationName;
            public String langCode;
        }
    }
}
