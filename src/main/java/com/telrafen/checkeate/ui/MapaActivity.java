package com.telrafen.checkeate.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.telrafen.checkeate.OrdenMedicaCrearActivity;
import com.telrafen.checkeate.R;
import com.telrafen.checkeate.Total;
import com.telrafen.checkeate.models.Centro;
import com.telrafen.checkeate.models.RealmString;
import com.telrafen.checkeate.utils.Logger;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * Plots one centre, or every centre when the id is empty, and shows the selected centre's data
 * with a button that starts a medical order there.
 */
public class MapaActivity extends BaseActivity implements OnMapReadyCallback {

    private static final String EXTRA_CENTRO_ID = "extra.centro.id";

    @BindView(R.id.mapview) MapView mapView;
    @BindView(R.id.panel_centro) View panelCentro;
    @BindView(R.id.centro_nombre) TextView tvNombre;
    @BindView(R.id.centro_direccion) TextView tvDireccion;
    @BindView(R.id.centro_telefono) TextView tvTelefono;
    @BindView(R.id.centro_horario) TextView tvHorario;

    private String centroId;
    private String centroNombre;

    public static Intent launchIntent(Context context, String centroId) {
        return new Intent(context, MapaActivity.class).putExtra(EXTRA_CENTRO_ID, centroId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mapa);
        ButterKnife.bind(this);
        setupToolbar();
        // An order needs an exam, so its button shows only once one has been viewed.
        findViewById(R.id.btn_orden_medica).setVisibility(Total.Examen == null ? View.GONE : View.VISIBLE);

        centroId = getIntent().getStringExtra(EXTRA_CENTRO_ID);
        // The panel stays hidden until a centre is selected.
        if (!TextUtils.isEmpty(centroId)) {
            Centro centro = mDao.fetchCentro(centroId);
            if (centro != null)
                showCentro(centro);
        }

        // MapView needs every activity lifecycle call forwarded to it by hand.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.activity_mapa;
    }

    @Override
    protected void onResume() {
        mapView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        googleMap.getUiSettings().setMyLocationButtonEnabled(true);
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission
                .ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            googleMap.setMyLocationEnabled(true);

        List<Centro> centros;
        if (TextUtils.isEmpty(centroId)) {
            centros = mDao.fetchCentros();
        } else {
            centros = new ArrayList<>();
            Centro centro = mDao.fetchCentro(centroId);
            if (centro != null)
                centros.add(centro);
        }

        LatLng firstLatLng = null;
        for (Centro centro : centros) {
            if (centro.getUbicacion() != null && centro.getUbicacion().getCoordenadas() != null) {
                RealmList<RealmString> coor = centro.getUbicacion().getCoordenadas();
                if (coor.size() == 2) {
                    // A value that cannot be parsed is logged and skipped.
                    try {
                        // coordinates are stored as [latitude, longitude]
                        LatLng latLng = new LatLng(Double.valueOf(coor.get(0).getValue()), Double.valueOf(coor.get(1).getValue()));
                        if (firstLatLng == null)
                            firstLatLng = latLng;
                        googleMap.addMarker(new MarkerOptions().title(centro.getNombre())
                                .position(latLng));
                    } catch (Exception e) {
                        Logger.e(e);
                    }
                }
            }
        }

        // The centre is found by marker title.
        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                Centro centro = mDao.fetchCentroByName(marker.getTitle());
                if (centro != null)
                    showCentro(centro);
            }
        });

        if (firstLatLng != null)
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(firstLatLng, 13));
    }

    private void showCentro(Centro centro) {
        centroNombre = centro.getNombre();
        tvNombre.setText(centro.getNombre());
        tvDireccion.setText(centro.getDireccion());
        tvTelefono.setText(centro.getTelefono());
        tvHorario.setText(getString(R.string.centro_horario, centro.getHoraInicio(), centro.getHoraFin()));
        panelCentro.setVisibility(View.VISIBLE);
    }

    /**
     * The exam and its price are the last ones ExamDetailActivity and the tapped CentroAdapter row
     * stored in Total.
     */
    @OnClick(R.id.btn_orden_medica)
    void crearOrdenMedica() {
        Intent intent = new Intent(this, OrdenMedicaCrearActivity.class)
                .putExtra("centromedico", centroNombre)
                .putExtra("analisis", Total.Examen)
                .putExtra("precio", Total.PrecioLabel);
        startActivity(intent);
    }
}
