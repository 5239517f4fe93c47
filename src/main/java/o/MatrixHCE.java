/*
 * Assembles a device report from android.os.Build values and the entries of the APDU service that
 * DeviceDataSource supplies. Build version fields fill a manufacturer builder, and identity fields
 * fill a product builder. Both, plus extra info, are nested into a model builder that yields a
 * Signal. Each service entry is copied into a SignalEntry inside a SignalList, and the two results
 * are paired in a DeviceReportImpl.
 */
package o;

import core.Model;

import android.os.Build;

final class MatrixHCE {
    public static final DeviceReport buildReport() {
        ManufacturerBuilder sku = ManufacturerInfo.newBuilder();
        sku.read(Build.VERSION.SDK);
        sku.write(Build.TYPE);
        sku.setBuildId(Build.ID);
        sku.write(Build.VERSION.PREVIEW_SDK_INT);
        Model model = Signal.newBuilder();
        model.read((ManufacturerInfo) sku.read());
        Product product = Serial.newBuilder();
        product.write(Build.DEVICE);
        product.read(Build.PRODUCT);
        product.setModel(Build.MODEL);
        product.setManufacturer(Build.MANUFACTURER);
        product.setBrand(Build.BRAND);
        model.write((Serial) product.read());
        model.setExtraInfo(DeviceDataSource.extraInfo().read());
        Signal signal = (Signal) model.read();
        MatrixHCEApduService service = DeviceDataSource.apduService();
        SignalExtractor extractor = SignalList.newBuilder();
        // An empty entry list still yields a report, carrying an empty SignalList.
        for (ApduEntry entry : (java.util.List<ApduEntry>) service.getEntries()) {
            SignalFactory factory = SignalEntry.newBuilder();
            factory.setId(entry.getId());
            factory.write(entry.getLabel());
            factory.setNumber((int) entry.getNumber());
            extractor.addSignal((SignalEntry) factory.read());
        }
        return new DeviceReportImpl(signal, (SignalList) extractor.read());
    }
}
