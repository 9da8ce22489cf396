package me.dm7.barcodescanner.zxing;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int borderAlpha = 2130968681;
        public static final int borderColor = 2130968682;
        public static final int borderLength = 2130968683;
        public static final int borderWidth = 2130968684;
        public static final int cornerRadius = 2130968978;
        public static final int finderOffset = 2130969135;
        public static final int laserColor = 2130969421;
        public static final int laserEnabled = 2130969422;
        public static final int maskColor = 2130969546;
        public static final int roundedCorner = 2130969807;
        public static final int shouldScaleToFill = 2130969853;
        public static final int squaredFinder = 2130969889;
    }

    public static final class color {
        private color() {}

        public static final int viewfinder_border = 2131101154;
        public static final int viewfinder_laser = 2131101155;
        public static final int viewfinder_mask = 2131101156;
    }

    public static final class integer {
        private integer() {}

        public static final int viewfinder_border_length = 2131361831;
        public static final int viewfinder_border_width = 2131361832;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] BarcodeScannerView = new int[] {
            2130968681,
            2130968682,
            2130968683,
            2130968684,
            2130968978,
            2130969135,
            2130969421,
            2130969422,
            2130969546,
            2130969807,
            2130969853,
            2130969889
        };
        public static final int BarcodeScannerView_borderAlpha = 0;
        public static final int BarcodeScannerView_borderColor = 1;
        public static final int BarcodeScannerView_borderLength = 2;
        public static final int BarcodeScannerView_borderWidth = 3;
        public static final int BarcodeScannerView_cornerRadius = 4;
        public static final int BarcodeScannerView_finderOffset = 5;
        public static final int BarcodeScannerView_laserColor = 6;
        public static final int BarcodeScannerView_laserEnabled = 7;
        public static final int BarcodeScannerView_maskColor = 8;
        public static final int BarcodeScannerView_roundedCorner = 9;
        public static final int BarcodeScannerView_shouldScaleToFill = 10;
        public static final int BarcodeScannerView_squaredFinder = 11;
    }
}
