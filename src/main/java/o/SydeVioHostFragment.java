package o;

class SydeVioHostFragment extends SydeVioFragment {
    public SydeVioHostFragment() {
    }
}
