// Stands in for MagicIndicator's net.lucode.hackware.magicindicator.FragmentContainerHelper (served by no registry):
// in the library it drives attached indicators when fragments switch without a ViewPager; the app only attaches
// indicators to it (and drives them itself), so it keeps them.
package net.lucode.hackware.magicindicator;

import java.util.ArrayList;
import java.util.List;

public class FragmentContainerHelper {

    private final List<MagicIndicator> magicIndicators = new ArrayList<>();

    public void attachMagicIndicator(MagicIndicator magicIndicator) {
        magicIndicators.add(magicIndicator);
    }
}
