/*
 * Shows emergency places as map markers, and a tap on a marker's info window offers a call.
 * onCreateView creates the MapView and asks for the map asynchronously, and the lifecycle
 * overrides forward each event to the MapView. onMapReady turns on the my-location layer when both
 * location permissions are granted and reads emergencies from the hosting EmergenciasActivity's
 * mDao. It then adds one marker per entry with exactly two coordinates and centres the camera on
 * the first marker placed. Marker titles are the only link back to the data: an info-window tap
 * looks the entry up by title.
 */
package com.telrafen.checkeate.ui.emergencias;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.telrafen.checkeate.R;
import com.telrafen.checkeate.models.Emergencia;
import com.telrafen.checkeate.models.RealmString;
import com.telrafen.checkeate.utils.Logger;

import io.realm.RealmList;

import java.util.List;

public class EmergenciasMapFragment extends Fragment implements OnMapReadyCallback{

    MapView mapView;

    public static Fragment newInstance() {
        return new EmergenciasMapFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_emergency_map, container, false);
        mapView = (MapView)v.findViewById(R.id.mapview);
        // MapView needs the saved state here to restore itself.
        mapView.onCreate(savedInstanceState);
        // onMapReady runs later, once the map is loaded.
        mapView.getMapAsync(this);
        return v;
    }

    @Override
    public void onResume() {
        mapView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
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
        // My-location is enabled only when both fine and coarse permissions are already granted;
        // no permission is requested here.
        if (ActivityCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission
                .ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            googleMap.setMyLocationEnabled(true);

        // Assumes the host is an EmergenciasActivity; another host would throw a
        // ClassCastException.
        List<Emergencia> emergenciaList = ((EmergenciasActivity)getActivity()).mDao.fetchEmergencias();

        if(emergenciaList != null){
            LatLng firstLatLng = null;
            for(Emergencia em : emergenciaList){
                if (em.getUbicacion() != null && em.getUbicacion().getCoordenadas() != null){
                    RealmList<RealmString> coor = em.getUbicacion().getCoordenadas();
                    // Entries with any other number of coordinates get no marker.
                    if(coor.size() == 2) {
                        try{
                            // coordinates are stored as [longitude, latitude]
                            LatLng latLng = new LatLng(Double.valueOf(coor.get(1).getValue()), Double.valueOf(coor.get(0).getValue()));
                            if (firstLatLng == null)
                                firstLatLng = latLng;
                            googleMap.addMarker(new MarkerOptions().title(em.getTitulo())
                                    .icon(getIconByType(em.getTipo()))
                                    .position(latLng));
                        }catch (Exception e){
                            Logger.e(e);
                        }
                    }
                }
            }

            googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                @Override
                public void onInfoWindowClick(Marker marker) {
                    try{
                        EmergenciasActivity activity = (EmergenciasActivity)getActivity();
                        // Looks up by marker title, so the dialog depends on titles matching
                        // stored names.
                        Emergencia em = activity.mDao.fetchEmergenciaByName(marker.getTitle());
                        if(em != null)
                            activity.showCallDialog(em.getTelefono());
                    }catch (Exception e){
                        Logger.e(e);
                    }
                }
            });

            if(firstLatLng != null)
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(firstLatLng, 13));

        }
    }

    /**
     * Maps a type name to its marker icon; unknown names fall back to the police icon.
     */
    private BitmapDescriptor getIconByType(String type){
        int icon = R.drawable.icon_policia;
        switch (type){
            case "Policia":
                icon = R.drawable.icon_policia;
                break;
            case "Bomberos":
                icon = R.drawable.icon_bomberos;
                break;
            case "Hospital":
                icon = R.drawable.icon_clinica;
                break;
            case "Enfermera":
                icon = R.drawable.icon_enfermera;
                break;
            case "Serenazgo":
                icon = R.drawable.icon_serenazgo;
                break;
            case "Ambulancia":
                icon = R.drawable.icon_ambulancia;
                break;
        }

        return BitmapDescriptorFactory.fromResource(icon);
    }
}
